package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ProcessLifecycleOwner is a static singleton, so it outlives a test: its activity counters stay
 * where the last test left them (then no ON_START is sent) and it keeps the observers every earlier
 * test's MyApp added. Call from @Before: the counters go back to "no activity", and only the newest
 * observer, this test's AppOpenManager_Exclude, is kept, as in a fresh process.
 */
public final class ProcessLifecycleReset {
    private ProcessLifecycleReset() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void run() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        Field map = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        map.setAccessible(true);
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Object entry : (Iterable) map.get(registry)) {
            observers.add((LifecycleObserver) ((Map.Entry) entry).getKey());
        }
        for (int i = 0; i < observers.size() - 1; i++) {
            registry.removeObserver(observers.get(i));
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
