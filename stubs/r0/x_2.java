// Stand-in for ExoPlayer's audio sink: releases audio tracks on a shared executor.
package r0;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import plugins.webview.dispatch.DispatchTask;

public final class x_2 {
  public static final Object n0 = new Object();
  public static ExecutorService o0;
  public static int p0;

  public static void a(AudioTrack track, i3.i_2 listener, Handler handler, j_2 config) {
    synchronized (n0) {
      if (o0 == null) {
        o0 = Executors.newSingleThreadExecutor();
      }
      p0++;
      o0.execute(new DispatchTask(track, listener, handler, config, 5));
    }
  }
}
