/*
 * Acts as one event-stream handler whose listen (b) and cancel (a) behavior depends on type. Type
 * 0 drives a FlutterLocation held in target, and type 1 buffers events in a list until a sink
 * arrives. Type 2 keeps the sink so sendEvent can push to it. Type 3 registers a Firebase ID-token
 * listener, and any other type registers an auth-state listener. handle and target hold different
 * objects for each type, so every cast in b and a must match what that type's constructor or
 * listen step stored.
 */
package location;

import com.google.firebase.auth.FirebaseAuth;

import h6.AuthStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class StreamHandlerImpl implements c6.h_2 {
	public final int type;
	public Object handle;
	public Object target;

	public StreamHandlerImpl(FirebaseAuth auth, int type) {
		this.type = type;
		this.target = auth;
	}

	/**
	 * Only type 1 gets a buffer list; other types leave target null here.
	 */
	public StreamHandlerImpl(int type) {
		this.type = type;
		switch (type) {
			case 1:
				this.target = new ArrayList();
				return;
			default:
				return;
		}
	}

	/**
	 * Registers itself on the channel at once, so listen and cancel calls reach this type 2
	 * handler without further setup.
	 */
	public StreamHandlerImpl(c6.i_2 channel) {
		this.type = 2;
		this.handle = channel;
		channel.a(this);
	}

	@Override
	public final void b(Object arguments, final c6.g_2 sink) {
		switch (type) {
			case 0:
				FlutterLocation location = (FlutterLocation) target;
				location.x = sink;
				// Without an activity the sink gets a NO_ACTIVITY error; otherwise d or f runs,
				// depending on a().
				if (location.a == null) {
					sink.a("NO_ACTIVITY", null, null);
					return;
				} else if (!location.a()) {
					location.d();
					return;
				} else {
					location.f();
					return;
				}
			case 1:
				ArrayList arrayList = (ArrayList) target;
				// Buffered events are replayed in order, then cleared so they are not sent twice;
				// the sink is kept in handle.
				Iterator iterator = arrayList.iterator();
				while (iterator.hasNext()) {
					sink.b(iterator.next());
				}
				arrayList.clear();
				this.handle = sink;
				return;
			case 2:
				this.target = sink;
				return;
			case 3:
				HashMap hashMap = new HashMap();
				FirebaseAuth firebaseAuth = (FirebaseAuth) target;
				d4.g_2 app = firebaseAuth.a;
				app.a();
				hashMap.put("appName", app.b);
				// The listener is stored in handle so cancel can remove it from the same list it
				// was added to.
				final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
				h6.IdTokenListener listener = new h6.IdTokenListener(atomicBoolean, hashMap, sink);
				this.handle = listener;
				firebaseAuth.d.add(listener);
				// After registration, an H.a_2 task is submitted to the A_3 executor with the auth
				// instance and listener.
				firebaseAuth.A_3.execute(new H.a_2(10, firebaseAuth, listener, false));
				return;
			default:
				HashMap hashMap2 = new HashMap();
				FirebaseAuth firebaseAuth2 = (FirebaseAuth) target;
				d4.g_2 app2 = firebaseAuth2.a;
				app2.a();
				hashMap2.put("appName", app2.b);
				final AtomicBoolean atomicBoolean2 = new AtomicBoolean(true);
				AuthStateListener listener2 = new AuthStateListener(atomicBoolean2, hashMap2, sink);
				this.handle = listener2;
				firebaseAuth2.b.add(listener2);
				firebaseAuth2.A_3.execute(new H.a_2(9, firebaseAuth2, listener2, false));
				return;
		}
	}

	@Override
	public final void a() {
		switch (type) {
			case 0:
				FlutterLocation location = (FlutterLocation) target;
				location.b.removeLocationUpdates(location.f);
				location.x = null;
				return;
			case 1:
				this.handle = null;
				return;
			case 2:
				this.target = null;
				return;
			case 3:
				// Removal happens only if a listener was registered; clearing handle makes a
				// repeated cancel do nothing.
				if (handle != null) {
					((FirebaseAuth) target).d.remove((h6.IdTokenListener) handle);
					this.handle = null;
					return;
				}
				return;
			default:
				if (handle != null) {
					((FirebaseAuth) target).b.remove((AuthStateListener) handle);
					this.handle = null;
				}
				return;
		}
	}

	public void sendEvent(String event, HashMap hashMap) {
		Map map;
		c6.g_2 sink = (c6.g_2) this.target;
		// Before listen or after cancel there is no sink, so the event is dropped.
		if (sink == null) {
			return;
		}
		Pair pair = new Pair("event", event);
		// An empty map sends just {"event": event}. Otherwise a copy of the map gets the event
		// key, which overwrites any existing "event" entry and leaves the caller's map unchanged.
		if (hashMap.isEmpty()) {
			map = MapsKt.mapOf(pair);
		} else {
			LinkedHashMap linkedHashMap = new LinkedHashMap(hashMap);
			linkedHashMap.put("event", event);
			map = linkedHashMap;
		}
		sink.b(map);
	}
}
