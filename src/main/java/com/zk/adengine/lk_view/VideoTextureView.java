/*
 * Plays a video inside a TextureView for a lock-screen engine, configured from the attributes of
 * an XML element. parseAttributes fills fields and Expressions for position, size, visibility,
 * playback and reporting. When the surface texture becomes available, a Surface is wrapped and, if
 * shouldPlay, resumed and a visibility value of 1 all hold, prepareMedia builds a MediaPlayer and
 * prepares it asynchronously; onPrepared then starts playback or seeks to the start. Play and
 * sound state are mirrored into sdk.variables under name+".play" and name+".sound", and when
 * reporting is on, start, periodic progress, pause and stop events go to sdk.engineListener. The
 * flags shouldPlay, resumed and prepared, together with the visibility value, gate every start
 * path.
 */
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.StringExpression;
import com.zk.adengine.lk_sdk.LockScreenEngine;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Serves as its own surface-texture, prepared and expression listener, so one instance wires
 * itself to the TextureView, to each MediaPlayer it creates and to its x and y Expressions.
 */
public class VideoTextureView extends TextureView 
	implements TextureView.SurfaceTextureListener,
		MediaPlayer.OnPreparedListener,
		Expression.ExpressionListener {
	
	/**
	 * Wraps the SurfaceTexture given to onSurfaceTextureAvailable; it is null before that and
	 * after destroy or release, and prepareMedia creates no player while it is null.
	 */
	public Surface surface;
	/**
	 * Replaced on every prepareMedia and set to null after each release, so null checks across the
	 * class mean there is no live player.
	 */
	public MediaPlayer mediaPlayer;
	
	/**
	 * For non-live sources parseSource prefixes sdk.basePath; live sources are kept as given and
	 * opened as a Uri.
	 */
	public String sourceUrl;		/// video source url
	public boolean living;		/// flag if use live stream
	/**
	 * Read in onVideoSizeChanged; any value other than "fit_width" or "fit_height" leaves the size
	 * unchanged, the same as "fill".
	 */
	public String scaleType;		/// scale type [fill,fit_width,fit_height] 
	public boolean looping;		/// flag if use loop mode
	public boolean muted = false;  		/// flag if use mute
	public LockScreenEngine sdk;
	/**
	 * Applied to the player unless muted; parseSound and setSound publish it as name+".sound".
	 */
	public float volume = 0;	 		/// video volume
	
	/**
	 * To tell if resources prepared.
	 */
	public boolean prepared;

	/**
	 * Set by stopReporting; while it is true, reportPlaying sends no pause event until
	 * startReporting clears it.
	 */
	public boolean stopped = false;
	/**
	 * True only when scene is non-empty and the report value is exactly "1".
	 */
	public boolean reporting = false;
	public int sceneType  = -1;
	public String scene;
	public Map extras;
	/**
	 * Total length in ms, taken in onPrepared; it stays 0 until the first preparation and is sent
	 * with every report.
	 */
	public int duration;
	/**
	 * Position divided by duration, saved on pause and on surface destroy; e.g. 15000 of 60000 ms
	 * gives 0.25.
	 */
	public float progress;
	
	/**
	 * 音频焦点
	 */
	public boolean audioFocus = false;
	/**
	 * Set by resume and cleared by suspend; every start path requires it.
	 */
	public boolean resumed;
	/**
	 * Desired play state; setPlaying returns early when it already matches, and completion resets
	 * it to false.
	 */
	public boolean shouldPlay;
	public AudioManager audioManager;
	/**
	 * Sampled once in the constructor; when true, requestAudioFocus asks for nothing and
	 * onPrepared starts the player at zero volume.
	 */
	public boolean musicActive;
	
	public FirstFrameListener listener;
	
	public interface FirstFrameListener {
		void onFirstFrame();
	}

	/**
	 * Calls AudioSystem.isStreamActive(int, int) by reflection, with 0 as the second argument; any
	 * failure, including a missing class or method, is printed and yields false.
	 */
	public static boolean isAudioStreamActive(int streamType){
		try {
			Class<?> clazz = Class.forName("android.media.AudioSystem");
			
			Class[] paramsType = new Class[] {
				int.class, int.class
			};
			Method method = clazz.getDeclaredMethod("isStreamActive", paramsType);
			
			if(method != null){
				return (Boolean) method.invoke(null, streamType, 0);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Runs on the main looper. Message 0 reports progress and reschedules itself every
	 * sdk.timeoutMs while a player exists and shouldPlay holds, so the chain ends when playback is
	 * no longer wanted or its messages are removed.
	 */
	public Handler progressHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				try {
					reportProgress();
					if(mediaPlayer != null && shouldPlay){ 
						sendEmptyMessageDelayed(0, sdk.timeoutMs);
					}
				}catch(Throwable ignore){}
			}
		}
	};
	
	/**
	 * Gain and transient gain set volume 1.0. Every loss kind, and the may-duck and exclusive
	 * transient gains, set 0. Both go through setSound, which still yields 0 while muted.
	 */
	public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
		
		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
			case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
				setSound(1.0f);
				break;
	        case AudioManager.AUDIOFOCUS_LOSS:
	        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
	        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
	        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
	        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
	        	setSound(0);
	        	break;
	        default :
	        	break;
			}
		}
	};
	
	/**
	 * Set when focus is requested, so abandonAudioFocus only abandons after a request.
	 */
	public boolean hasAudioFocus;


	private void parseAudioFocus(XmlPullParser xml) {
		String focus = xml.getAttributeValue(null, "audioFocus");
		if(focus != null) {
			audioFocus = Boolean.parseBoolean(focus);
		}
	}


	/**
	 * Releases any old player first so that only one exists. Listeners are attached before reset
	 * and setDataSource, and prepareAsync leads to onPrepared. An exception while building leaves
	 * the new player unprepared, so start and pause skip it until the next prepareMedia.
	 */
	private void prepareMedia(final String source) {
		
		if (mediaPlayer != null) {
			
			mediaPlayer.release();
			mediaPlayer = null;
		}

		if (surface == null) {
			
			return;
		}
		
		try {
			
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setSurface(surface);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					
					try {
						
						// Completion clears the wish to play and writes "0" to the play variable,
						// so a later setPlaying(true) is not ignored as unchanged.
						shouldPlay = false;
						if(name != null){
							
							sdk.variables.put(name + ".play", "0");
						}
						// Only a non-looping finish stops progress reports and sends the final
						// stopped event.
						if(!looping){
							/// stop report
							stopReporting();
						}
					} catch (Throwable ignore) {
					}
				}
			});
			
			mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
				@Override
				public boolean onInfo(MediaPlayer mp, final int what, int extra) {
					// Forwards the first rendered video frame to the listener supplied at
					// construction.
					if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
						if(listener != null) {
							listener.onFirstFrame();
						}
					}
					return false;
				}
			});
			
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					
					// Resets the player to idle; returning true tells MediaPlayer the error was
					// handled, so the completion listener is not called for it.
					mp.reset();
					return true;
				}
			});
			
			mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
				
				@Override
				public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
					
					// Zero video dimensions are skipped, which also keeps the divisions below from
					// using zero.
					if (scaleType.equals("fill") || width == 0 || height == 0) {
						
						/// just use view size to fill
						return;
					}
					
					float newWidth = 0, newHeight = 0;
					// Keeps the view width, derives the height from the video aspect ratio and
					// moves y by half the change so the centre stays put; e.g. width 720 with a
					// 1920x1080 video gives height 405, and an old height of 500 gives bias -47.5,
					// so y grows by 47.5.
					if (scaleType.equals("fit_width")) {
						
						/// use view width
						newHeight = widthExpression.getValue() * height / width;
						float bias = (newHeight - heightExpression.getValue()) / 2;
						
						heightExpression.setValue(newHeight);
						float oldY = getYValue();
						yExpression.setValue(oldY - bias);
						
					} else if (scaleType.equals("fit_height")) {
						
						/// use view height
						newWidth = heightExpression.getValue() * width / height;
						// Same centring horizontally; e.g. height 1080 with a 1920x1080 video
						// gives width 1920, and an old width of 1080 gives bias 420, so x moves
						// left by 420.
						float bias = (newWidth - widthExpression.getValue()) / 2;
						
						widthExpression.setValue(newWidth);
						float oldX = getXValue();
						xExpression.setValue(oldX - bias);
					}
					
					// Remeasures so that onMeasure reads the changed width or height expression.
					requestLayout();
				}
			});
			
			mediaPlayer.reset();
			// Non-live sources use the path string passed in; live streams are opened through a
			// Uri parsed from sourceUrl with the view context.
			if (!living) {
				
				mediaPlayer.setDataSource(source);
				mediaPlayer.setLooping(looping);
				if (!muted) {
					
					mediaPlayer.setVolume(volume, volume);
				} else {
					
					mediaPlayer.setVolume(0, 0);	
				}
			} else {
				
				mediaPlayer.setDataSource(getContext(), Uri.parse(sourceUrl));
				mediaPlayer.setLooping(looping);

				if (!muted) {
					
					mediaPlayer.setVolume(volume, volume);
				} else {
					
					mediaPlayer.setVolume(0, 0);	
				}
			}
			
			/// prepare asynchronously
			prepared = false;
			// Returns at once; onPrepared runs later and decides whether to start.
			mediaPlayer.prepareAsync();
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}


	private void parseDefaultBitmap(XmlPullParser xml) {
		
		/// <video defaultBitmap=""/>
		String defaultPath = xml.getAttributeValue(null, "defaultBitmap");
		
		if(defaultPath != null){
			
			// The parent must be a BoxView, or this cast throws.
			BoxView box =(BoxView)getParent();
			box.setDefaultBitmap(defaultPath);
		}
	}

	
	private void parseLooping(XmlPullParser xml) {
		
		String loop = xml.getAttributeValue(null, "looping");
		if (loop != null) {
			
			looping = Boolean.parseBoolean(loop);
		}
		
		// A count attribute forces looping off, whatever the looping attribute says.
		String count = xml.getAttributeValue(null, "count");
		/// if use count, set looping false
		if (count != null) {
			
			looping = false;
		}
	}
	
	/**
	 * Rebuilds extras from a JSON object string, keeping only non-empty keys and storing each
	 * value as a string via optString. Null or empty input leaves the map empty; malformed JSON
	 * stops quietly, keeping any keys already added.
	 */
	private void parseExtras(String value) {
		try{
			if(extras == null) {
				extras = new HashMap();
			}else {
				extras.clear();
			}
			
			if(!TextUtils.isEmpty(value)) {
				JSONObject obj = new JSONObject(value);
				Iterator<String> keys = obj.keys();
				while(keys.hasNext()) {
					String temp = keys.next().toString();
					if(!TextUtils.isEmpty(temp)) {
						extras.put(temp, obj.optString(temp));
					}
				}
			}
			
		}catch(Throwable ignore) {
		}
	}
	
	
	/**
	 * Marks the player unprepared and invalidates the parent at once, then releases the player 10
	 * ms later on the view's handler unless resume has run meanwhile. With no attached handler the
	 * player is not released here.
	 */
	private void releasePlayerDelayed() {
		try{
			if(mediaPlayer!=null){
				prepared = false;
				((BoxView)getParent()).invalidate();
				Handler delayHandler = getHandler();
				if(delayHandler!=null){
					delayHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if (mediaPlayer != null && !resumed) {
	                            mediaPlayer.release();
		                        mediaPlayer = null;
							}
							}
						}, 10);
				}
			}
		}catch(Throwable catchException){
			catchException.printStackTrace();
		}
	}


	/**
	 * Acts only on a prepared player: it sends the pause report, which also cancels progress
	 * messages, drops audio focus if it was requested, pauses, writes "0", records progress and
	 * calls soundListener.onPause.
	 */
	private void pausePlayback() {
		try {
			///prepared state can use this
			if (mediaPlayer != null && prepared) {
				/// report paused
				reportPlaying();
				if (audioFocus) {
					abandonAudioFocus();
				}
				mediaPlayer.pause();
				
				// Record playState
				if (name != null) {
					sdk.variables.put(name+ ".play", "0");
				}

				// E.g. 30000 of 120000 ms gives 0.25.
				progress = (float)mediaPlayer.getCurrentPosition() / (float) mediaPlayer.getDuration();
				/// callback pause
				if (sdk.soundListener != null) {
					sdk.soundListener.onPause(name);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	

    private void parseName(XmlPullParser xml) {
        
        name = xml.getAttributeValue(null,"name");
    }
    
	/**
	 * E.g. scene "home" with r "1" gives true; r "true" or an empty scene gives false.
	 */
	private void setReporting( String r) {
		reporting = !TextUtils.isEmpty(scene) && "1".equals(r);
	}
	
	/**
	 * A missing play attribute means true; any value other than a case-insensitive "true" gives
	 * false.
	 */
	private void parsePlay(XmlPullParser xml) {
		
		String play = xml.getAttributeValue(null, "play");
		if(play != null) {
			
			shouldPlay = Boolean.parseBoolean(play);
		} else {
			
			/// default true
			shouldPlay = true;
		}
	}
	
	
	/**
	 * Cancels the progress chain and marks stopped; when reporting, sends the end event with
	 * duration as both position and total.
	 */
	private void stopReporting() {
		
		progressHandler.removeCallbacksAndMessages(null);
        stopped = true;
		if(reporting) {
			/// report stopped
	        sdk.engineListener.notifyAdEvent(scene, sceneType,duration,duration,extras);
		}
	}
		
	/**
	 * Scene is read before setReporting, which checks it. A bad scenetype number throws inside the
	 * try and skips the extend step as well. The extend value goes through a StringExpression
	 * whose callback rebuilds extras.
	 */
	private void parseScene(XmlPullParser xml) {
		
		scene = xml.getAttributeValue(null, "scene");
		setReporting(xml.getAttributeValue(null, "report"));
		try{

			String sType = xml.getAttributeValue(null, "scenetype");
			if(sType != null) {
				sceneType = Integer.parseInt(sType);
			}

			String ex = xml.getAttributeValue(null, "extend");
			if(ex != null) {
				new StringExpression(sdk, ex,new StringExpression.ExpressionChildren() {
					@Override
					public void onValue(String ex) {
						parseExtras(ex);
					}
				});
			}
			
		}catch(Throwable ignore) {
		}
	}
	
	private void parseScaleType(XmlPullParser xml) {
		
		scaleType = xml.getAttributeValue(null, "scaleType");
		if (scaleType == null) {
			
			/// just use view size to fill
			scaleType = "fill";
		}
	}
	
	
	/**
	 * An unparseable sound value gives 0, and a missing one keeps the current volume.
	 * parseAttributes calls parseName earlier, so the key carries the element name.
	 */
	private void parseSound(XmlPullParser xml) {
		
		String sound = xml.getAttributeValue(null, "sound");
		if (sound != null) {
			
			try {
				
				volume = Float.parseFloat(sound);
			} catch (Exception ignore) {
				
				volume = 0;
			}
		}
		
		/// init variables sound
		sdk.variables.put(name + ".sound", "" + volume);
	}
	
	
    /**
     * Cancels pending progress messages first; after stopReporting no pause event is sent.
     */
    private void reportPlaying() {
		try {
			progressHandler.removeCallbacksAndMessages(null);
			if (stopped)
				return;
			if (reporting && mediaPlayer!=null) {
				// The current position in ms is reported as the length played.
				int d = mediaPlayer.getCurrentPosition();
				/// report stopped
				sdk.engineListener.notifyAdEventEnd(scene, sceneType, d, duration, extras);
			}
		} catch (Throwable ignore) {
		}
	}
	
    /**
     * Called from progressHandler; it only sends the current position and does not reschedule.
     */
    private void reportProgress() {
		if(reporting && mediaPlayer!=null) {
			/// report progress
			int d = mediaPlayer.getCurrentPosition();
			sdk.engineListener.notifyAdEventState(scene, sceneType, d, duration, extras);
		}
	}
	
	/**
	 * living is read first because it picks how src becomes sourceUrl.
	 */
	private void parseSource(XmlPullParser xml) {
		
		String isLiving = xml.getAttributeValue(null, "living");
		if (isLiving != null) {
			
			living = Boolean.parseBoolean(isLiving);
		}

		String src = xml.getAttributeValue(null, "src");
		if (src == null) {
			
			sourceUrl = "";
		}

		// E.g. basePath "/a/" and src "v.mp4" give "/a/v.mp4".
		if (!living) {
			
			/// prefix the source with the base path
			sourceUrl = sdk.basePath + src;
		} else {
			
			sourceUrl = src;
		}
	}
	
	/**
	 * Clears stopped so later pause reports go out, sends the start event, then restarts progress
	 * reporting; removeMessages(0) first keeps only one chain pending.
	 */
	private void startReporting(){
		try {
			if (reporting) {
				stopped = false;
				/// report start
				sdk.engineListener.notifyAdAction(scene, sceneType,duration,extras);
				progressHandler.removeMessages(0);
				/// report progress
				progressHandler.sendEmptyMessageDelayed(0,sdk.timeoutMs);
			}
		} catch (Throwable ignore) {
		}
	}


	/**
	 * The playback paths treat a value of 1 as visible and 0 as hidden.
	 */
	private void parseVisibility(XmlPullParser xml) {
			
			/// <video visibility="">
			String visibility = xml.getAttributeValue(null, "visibility");
			visibilityExpression = new Expression(sdk, "visibility", visibility, 1f, null,false);
		}
	
	/**
	 * Does nothing unless prepared. Focus is requested before start, then it writes "1", calls
	 * soundListener.onPlay and starts reporting.
	 */
	private void startPlayback() {
		try {
			if (mediaPlayer != null && prepared) {
				if (audioFocus) {
					requestAudioFocus();
				}

				mediaPlayer.start();
				// Record playState
				if (name != null) {
					sdk.variables.put(name+ ".play", "1");
				}
				if (sdk.soundListener != null) {
					sdk.soundListener.onPlay(name);
				}
				/// scene report
				startReporting();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Acts only when visible, and pauses the player directly rather than through pausePlayback, so
	 * no report, play variable or focus change follows.
	 */
	private void hide() {
		if (visibilityExpression.getValue() == 1) {
			visibilityExpression.setValue(0);
			setVisibility(View.INVISIBLE);
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}
	}

	/**
	 * Moves the parent view rather than this view; exceptions, such as a parent that is not a
	 * ViewGroup, are swallowed.
	 */
	@Override
	public void setAxisTranslation(String axis, float value) {
		
		if (axis == null) {
			
			return;
		}
		
		try {
			
			if (axis.equals("x")) {
				
				((ViewGroup) getParent()).setTranslationX(value);
			} else if (axis.equals("y")) {
				
				((ViewGroup) getParent()).setTranslationY(value);
			}
		} catch (Throwable ignore) {
			
		}
	}
	
	    /**
	     * Re-prepares even when the url is unchanged, so playback restarts from a new player.
	     */
	    public void setSource(String url) {
		
        if (!url.equals(sourceUrl)) {
            
            sourceUrl = url;
        }
        prepareMedia(sourceUrl);
    }
    
    /**
     * Scene and extras are set before setReporting, which reads scene; setSource comes last so
     * preparation uses the new settings.
     */
    public void configure(String url,int sceneType,String scene,String extras,String report){
        
        this.sceneType = sceneType;
        this.scene = scene;
        parseExtras(extras);
        setReporting(report);
        setSource(url);
    }
    
	/**
	 * Without a surface only the wish is stored, and onSurfaceTextureAvailable acts on it later.
	 * Playing needs resumed and visible; restart or no prepared player re-prepares, otherwise
	 * playback resumes. Stopping pauses, and restart also schedules a release.
	 */
	public void setPlaying(boolean playing, boolean restart) {
		
		if (shouldPlay == playing) {
			
			return;
		}
		
		shouldPlay = playing;
		/// not init
		if (surface == null) {
			
			return;
		}

		if (playing) {
			
			if (resumed && visibilityExpression.getValue() == 1) {
				
				if (restart || mediaPlayer == null || !prepared) {
					
					setSource(sourceUrl);
				} else {
					/// resume 
					startPlayback();
				}
			}
		} else {
			
			pausePlayback();
			if(restart) {
				
				releasePlayerDelayed();
			}
		}
	}

	/* Interface */
	public void release(){
		// Schedules the player release and frees the Surface at once; prepareMedia then creates
		// nothing until a new surface texture arrives.
		try {
			
			releasePlayerDelayed();
			if(surface!=null){
				surface.release();
				surface = null;
			}
		}catch(Throwable ignore){
			
		}
	}
	
	public void suspend() {
		
		// Cleared before pausing so that no start path runs until resume.
		resumed = false;
		pausePlayback();
	}

	/**
	 * Going from visible to hidden pauses the player directly; going from hidden to visible starts
	 * it only when shouldPlay and resumed hold and a prepared player exists.
	 */
	public final void toggleVisible() {
		
		if (visibilityExpression.getValue() == 1) {
			
			visibilityExpression.setValue(0);
			setVisibility(View.INVISIBLE);
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				
				mediaPlayer.pause();
			}
		} else {
			
			/// show
			visibilityExpression.setValue(1);
			setVisibility(View.VISIBLE);
			if (shouldPlay && resumed) {
				
				startPlayback();
			}
		}
	}

	/**
	 * Does nothing when already visible.
	 */
	public final void show() {
		
		if (visibilityExpression.getValue() == 0) {
			
			visibilityExpression.setValue(1);
			setVisibility(View.VISIBLE);
			if (shouldPlay && resumed) {
				
				startPlayback();
			}
		}
	}
	
	/**
	 * Only "true", "false" and "toggle" act; other values are ignored, and null throws.
	 */
	public void setVisibleState(String state) {
		
		if (state.equals("true")) {
			
			show();
		} else if (state.equals("false")) {
			
			hide();
		} else if (state.equals("toggle")) {
			
			toggleVisible();
		}
	}

	/**
	 * With no player it prepares one. With an existing but unprepared player, startPlayback does
	 * nothing and onPrepared starts it later.
	 */
	public void resume() {
		
		resumed = true;
		
		if (shouldPlay) {
			
			if (visibilityExpression.getValue() == 1) {
				if (mediaPlayer == null) {

					setSource(sourceUrl);

				} else {
					startPlayback();
				}

			}
		}
	}

	/**
	 * Asks only when volume is non-zero, music was not active at construction and the alarm stream
	 * is idle, requesting transient gain on the music stream; it returns true only when granted.
	 */
	public final boolean requestAudioFocus(){
		boolean hasGain = false;
		if (volume != 0 && !musicActive) {
			if(!isAudioStreamActive(AudioManager.STREAM_ALARM)){
				if(audioFocusListener != null){
					hasAudioFocus = true;
					int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
					if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
						hasGain = true;
					}
				}
			}
		}else {
			hasGain = false;
		}
		return hasGain;
	}
	
	/**
	 * Abandons only after a request, and returns true when the system reports it granted.
	 */
	public final boolean abandonAudioFocus(){
		boolean hasGain = false;
		if(hasAudioFocus){
			if(audioFocusListener != null){
				hasAudioFocus = false;
				int flag = audioManager.abandonAudioFocus(audioFocusListener);
				if(AudioManager.AUDIOFOCUS_REQUEST_GRANTED == flag){
					hasGain = true;
				}
			}
		}
		return hasGain;
	}
	
	/**
	 * The display size is oriented to portrait, swapping values when it is landscape, before being
	 * passed to the width and height expressions. wideScreen sets height to width*16/9; e.g. 1080
	 * gives 1920.
	 */
	public final void parseSize(XmlPullParser xml){
		
		/// <video w h> or <video width height>
		String width = xml.getAttributeValue(null, "w");
		if(width == null ){
			
			width = xml.getAttributeValue(null, "width");
		}

		float varW = LockScreenEngine.displayWidthPixels;
		float varH  = LockScreenEngine.displayHeightPixels;

		if(LockScreenEngine.displayWidthPixels > LockScreenEngine.displayHeightPixels){
			varW = varH;
			varH = LockScreenEngine.displayWidthPixels;
		}
		if (sdk.wideScreen) {
			varH = varW * 16 / 9;
		}
		
		widthExpression = new Expression(sdk, "width", width, varW,null, true);

		String height = xml.getAttributeValue(null, "h");
		if(height == null){
			
			height = xml.getAttributeValue(null, "height");
		}
	
		heightExpression = new Expression(sdk, "height", height, varH,null, true);
	}
	
	/**
	 * Both expressions register this view as their listener.
	 */
	public final void parsePosition(XmlPullParser xml){
		
		/// <video x y >
		xExpression = new Expression(sdk, "x", xml.getAttributeValue(null, "x"), 0,this, true);
		yExpression = new Expression(sdk, "y", xml.getAttributeValue(null, "y"), 0,this, true);
	}
	
	/**
	 * Order matters: name comes before sound for the variable key, and size and visibility come
	 * before anything that reads them. Finally the x and y values are applied to the parent's
	 * translation. It always returns true.
	 */
	public boolean parseAttributes(XmlPullParser xml){
		parseName(xml);
		parsePosition(xml);
		parseSize(xml);
		parsePlay(xml);
		parseLooping(xml);
		parseSound(xml);
		parseSource(xml);
		parseScaleType(xml);
		parseVisibility(xml);
		parseDefaultBitmap(xml);
		parseAudioFocus(xml);
		parseScene(xml);
        
		((ViewGroup)getParent()).setTranslationX(xExpression.getValue());
		((ViewGroup)getParent()).setTranslationY(yExpression.getValue());
		return true;
	}
	
	/**
	 * musicActive is sampled once here and never refreshed in this class.
	 */
	public VideoTextureView(LockScreenEngine sdk,FirstFrameListener listener) {
		
		super(sdk.context);
		this.sdk = sdk;
		setSurfaceTextureListener(this);
		audioManager  = (AudioManager) sdk.context.getSystemService(Context.AUDIO_SERVICE);
		if(audioManager!=null){
			musicActive = audioManager.isMusicActive();
		}
		this.listener = listener;
	}

	public int getCurPlayCount() {
		return curPlayCount;
	}
	
	public int curPlayCount;
	public Expression visibilityExpression;
	public float getCurProcess() {
		return progress;
	}

	/**
	 * Returns 0 until parseSize has created the expression.
	 */
	public float getHeightValue() {
		return heightExpression != null ? heightExpression.getValue() : 0;
	}
	public String name;

	public String getName() {
        return name;
    }

	public Expression widthExpression;
	public Expression heightExpression;
	public Expression xExpression;
	public Expression yExpression;
	public float getWidthValue() {
		return widthExpression != null ? widthExpression.getValue() : 0;
	}

	public float getXValue() {
		return xExpression != null ? xExpression.getValue() : 0;
	}
	public float getYValue() {
		return yExpression != null ? yExpression.getValue() : 0;
	}

	public MediaPlayer getmMediaPlayer() {
		return mediaPlayer;
	}

	
	/* Callback */
	@Override
	public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
		/// surface created
		this.surface = new Surface(surface);
		// Prepares only when all three gates hold; otherwise resume or setPlaying prepares later.
		if (shouldPlay && resumed && visibilityExpression.getValue() == 1) {
		
			setSource(sourceUrl);
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
		
		/// surface size changed
	}

	/**
	 * Saves progress, releases the player, then frees the Surface; returning true tells
	 * TextureView it may release the SurfaceTexture.
	 */
	@Override
	public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
		
		/// surface destroyed
		prepared = false;
		
		try {
			
			if (mediaPlayer != null) {
			    
				progress = (float) mediaPlayer.getCurrentPosition() / (float)mediaPlayer.getDuration();
					
					mediaPlayer.release();
					mediaPlayer = null;
			}	
		} catch (Throwable ignore) {
		}
		
		try {
			
			if (this.surface != null) {
				
				this.surface.release();
				this.surface = null;
			}
		} catch (Throwable ignore) {
		}
		
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
		
		/// surface updated
	}

	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// The size comes only from the expressions and ignores the measure specs, so parseSize
		// must have run first.
		setMeasuredDimension((int) widthExpression.getValue(), (int) heightExpression.getValue());
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		
		try {
			
			// Once the engine has finished, a late preparation just discards the player.
			if (sdk.finished) {
				
				if (mediaPlayer != null) {
					
					mediaPlayer.release();
					mediaPlayer = null;
				}
				
				return;
			}
			
			prepared = true;
			// check state
			if (mediaPlayer != null) {
				 // Reads the duration here, the first point at which the player can report it.
				 duration = mediaPlayer.getDuration();
				 	if (shouldPlay && resumed && visibilityExpression.getValue() == 1) {
						
						/// play
							if (!musicActive && !muted) {
								
								mediaPlayer.setVolume(volume, volume);
							} else {
								
								mediaPlayer.setVolume(0, 0);
							}

							startPlayback();
					} else {
						
						/// locate to first position
						if (!living) {
						    
						    mediaPlayer.seekTo(0);
						}
					}
				
			}
		} catch (Throwable ignore) {
		}
	}

	/**
	 * While muted, volume becomes 0 whatever is passed; the result is published as name+".sound"
	 * and applied to any player.
	 */
	public void setSound( float sound) {
		try {
			/// if muted, sound will be 0
			if (muted) {
				
				volume = 0;
			} else {
			    
			    volume = sound;
			}
			
			/// record changed sound
			sdk.variables.put(name + ".sound", "" + volume);
			if (mediaPlayer != null) {
				
				mediaPlayer.setVolume(volume, volume);
			}
		} catch (Throwable ignore) {
		}
	}

	/**
	 * Stores the muted flag; muting sets the player to 0, and unmuting sets it to 1.0 without
	 * changing the volume field.
	 */
	public void setVideoMute(boolean bb){
		//设置静音
		try{
			muted = bb;
			if(mediaPlayer!=null){
				float volume = bb?0f:1.0f;
				mediaPlayer.setVolume(volume, volume);
			}
		}catch(Throwable ignore){
			
		}
	}

	
}
