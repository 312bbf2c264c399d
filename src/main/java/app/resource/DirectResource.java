/*
 * Wraps one non-null value as a Glide Resource with a fixed size of 1. Recycling does nothing, so
 * the value is never released when Glide frees it.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * Simple implementation of {@link Resource}.
 */
public class DirectResource<T> implements Resource<T> {
    public final T value;

    public DirectResource(@NonNull T value) {
        // checkNotNull throws on null, so get never returns null.
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Uses the runtime class of the value, which can be a subclass of T; the cast is
        // unchecked.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
