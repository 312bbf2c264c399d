package app.api;

/**
 * 标记
 */
public interface Marker {

}
