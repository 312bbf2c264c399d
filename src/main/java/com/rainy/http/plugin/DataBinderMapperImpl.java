package com.rainy.http.plugin;

/**
 * Mapper for a module that binds no layouts of its own, the same as com.rainy.base.basic's.
 */
public class DataBinderMapperImpl extends com.rainy.base.basic.DataBinderMapperImpl {
}
