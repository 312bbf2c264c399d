/*
 * Keeps a process-wide map from int keys to values, each stamped with SystemClock.elapsedRealtime
 * when it is stored, and serves them back only while they are younger than a caller's TTL.
 * getOrLoad first asks lookupFresh and the caller's predicate, and on a miss runs the loader,
 * either inline or on the shared 16-thread pool with a timeout, then stores the result through
 * put. clear drops the whole map, and the next put creates a new one. Any failure inside getOrLoad
 * is logged and reported through the StatSession, and null is returned.
 */
package app.cache2;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.biz.StatSession;
import app.core.util.CryptoUtil;
import app.core.util.LogUtil;
import cashier.stat.StatFacade;

public class TimedCache {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static ExecutorService executor = Executors.newFixedThreadPool(16);
    // key -> (elapsedRealtime when stored, cached value)
    public static ConcurrentHashMap<Integer,Pair<Long,?>> cache;
    public static final String TAG = "CDT";
    public interface Mapper<T, R> {
        R apply(T t);
    }
    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        return context.getApplicationContext();
    }
    /**
     * Returns (true, value) only when an entry exists, has a timestamp and its age is at most ms
     * converted to milliseconds; for example ms=5 with TimeUnit.SECONDS gives a limit of 5000, so
     * an entry stored 4000 ms ago is fresh and one stored 6000 ms ago is not. Reading the field
     * into a local first means a concurrent clear() cannot null the map between the check and the
     * get.
     */
    public static Pair<Boolean,?> lookupFresh(int k, TimeUnit timeUnit, long ms) {
        ConcurrentHashMap<Integer,Pair<Long,?>> map = cache;
        if(map == null){
            return new Pair<>(false,null);
        }
        Pair<Long,?> v = map.get(k);
        if(v == null){
            return new Pair<>(false,null);
        }
        Long ts = v.first;
        Object cv = v.second;
        if(ts != null && SystemClock.elapsedRealtime() - ts  <=
                TimeUnit.MILLISECONDS.convert(ms,timeUnit)){
            return new Pair<>(true,cv);
        }
        return new Pair<>(false,null);
    }
    public static synchronized void clear(){
        cache = null;
    }
    /**
     * Synchronized with clear so two first calls cannot each create a map; a null value is allowed
     * because it is wrapped in the Pair.
     */
    public static synchronized void put(int key,Object value){
        if(cache == null){
            cache = new ConcurrentHashMap<>();
        }
        cache.put(key,new Pair<>(SystemClock.elapsedRealtime(),value));
    }
    public static<T> T getOrLoad(int key,
             long ttl, TimeUnit tt,
             Mapper<Object,Boolean> cachePredicate,
             Callable<T> loader,
             final boolean asyncAllow,
             long asyncTimeout,TimeUnit asyncTimeUnit,
             StatSession session,
             boolean mainThreadSkip){
        try{
            Pair<Boolean,?> v = lookupFresh(key,tt,ttl);
            // A fresh entry still counts as a miss when the predicate rejects it (the predicate
            // may receive a null cached value), so the loader runs again and overwrites it.
            if(v.first && cachePredicate.apply(v.second)){
                LogUtil.logWithTag("getC",key+" got "+v.second);
                return (T)v.second;
            }
            T nv = null;
            // With mainThreadSkip set on the main thread the loader is never run and nothing is
            // stored, so the caller gets null after the error is recorded.
            if(mainThreadSkip && CryptoUtil.isMainThread()){
                StatFacade.recordError(session,"biz","ch_get_main",key+"");
                LogUtil.logWithTag("getC",key+" skip");
            }else{
                // With asyncAllow the caller waits at most asyncTimeout; a timeout or loader
                // exception lands in the catch below, so nothing is stored and null is returned.
                nv = asyncAllow ? (T) executor.submit(loader).get
                        (asyncTimeout,asyncTimeUnit):loader.call();

                put(key,nv);
            }

            LogUtil.logWithTag("getC",key+" new "+nv);
            return nv;
        }catch (Throwable th){
            LogUtil.logException(TAG,"ch_get_e|"+key,th);
            StatFacade.recordException(session,"biz","ch_get_e|"+key,th);
            LogUtil.logWithTag("getC",key+" err");
            return null;
        }
    }
}
