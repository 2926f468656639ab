// Stand-in for Play services' Task: a result or failure that is set once.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class Task<T> extends CompletableFuture<T> {}
