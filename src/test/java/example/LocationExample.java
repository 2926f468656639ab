/*
 * Walks the plugin through a whole session as the engine and Dart would, printing what each step
 * returns instead of asserting. The session is a permission check, a stream that is granted
 * permission and gets two fixes, a getLocation answered by a later fix, an unknown method, then
 * cancel and both detaches.
 */
package example;

import location.Host;
import location.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drives LocationPlugin as the engine and Dart would: mvn -B test -Dtest=LocationExample */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
  @Test
  public void run() {
    Host host = new Host();
    host.attach();
    System.out.println("hasPermission: " + host.call("hasPermission"));
    Recorder events = new Recorder();
    host.stream().b(null, events);
    host.answerPermission(true);
    host.move(52.52, 13.40);
    host.move(48.86, 2.35);
    // Called after two moves, this result gets the third fix, 40.71, because it is answered only
    // by updates that arrive after the call.
    Recorder location = host.call("getLocation");
    host.move(40.71, -74.01);
    System.out.println("getLocation: " + location + "\ngetHeading: " + host.call("getHeading"));
    host.stream().a();
    host.plugin.onDetachedFromActivity();
    host.plugin.onDetachedFromEngine(null);
    // The channel keys printed last show what is still registered after detaching from the engine.
    System.out.println("events: " + events + "\nchannels left: " + host.messenger.a.keySet());
  }
}
