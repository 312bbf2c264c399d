/*
 * Abstract base whose subclasses run setup in onCreate, given an Android Context.
 */
package com.tordatix.http.factory;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public abstract class Factory {
    public abstract void onCreate(@NotNull Context context);

}
