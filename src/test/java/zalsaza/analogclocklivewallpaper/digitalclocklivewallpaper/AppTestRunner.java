/*
 * Adjusts Robolectric so each test starts the way a fresh process does on a device. beforeTest
 * turns on content provider installation before the application is made, and getExtraShadows adds
 * LiveWallpaperShadow. The FreshProcess lifecycle first loads Retrofit's platform under Android's
 * VM name. Then, before each test, it resets ProcessLifecycleOwner's static state and the shadowed
 * live wallpaper.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the app as a device does: the manifest's content providers (ProcessLifecycleOwner's,
 * Picasso's) are created before the application, which Robolectric skips by default; each test
 * gets a fresh process lifecycle; Retrofit calls back on the main thread; WallpaperManager works.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The environment is reached by reflection because setInstallContentProviders is not on
        // the declared type. The call must come before super.beforeTest, which sets up the
        // application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        // Applies to every test method this runner runs.
        return new Class<?>[]{LiveWallpaperShadow.class};
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric creates this class inside the sandbox, so its static block and beforeTest
        // see the sandbox's classes.
        return FreshProcess.class;
    }

    /**
     * Runs inside the sandbox, once the test's application is created.
     */
    public static class FreshProcess extends DefaultTestLifecycle {
        static {
            // Retrofit hands its callbacks to the main looper only when it sees Android's VM, as
            // on a device; under Robolectric it would call them on OkHttp's thread.
            String vm = System.getProperty("java.vm.name");
            // Class.forName with true runs retrofit2.Platform's static initialisation now, while
            // the VM name reads Dalvik. The finally block restores the real name even if loading
            // fails.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, FreshProcess.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // A missing Retrofit is a setup error, so the run fails rather than going on
                // without it.
                throw new AssertionError(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }

        /**
         * ProcessLifecycleOwner is static, so it outlives a test: its activity counters go back to
         * "no activity started" and only the newest observer, this test's MyApp's
         * AppOpenManager_Exclude, is kept, as in a fresh process.
         */
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Object owner = ProcessLifecycleOwner.get();
            // Zero started and resumed activities, with pause and stop already sent, is the state
            // before any activity has started. The next activity start then moves the process
            // lifecycle to STARTED again.
            for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) ReflectionHelpers.setField(owner, counter, 0);
            for (String sent : new String[]{"mPauseSent", "mStopSent"}) ReflectionHelpers.setField(owner, sent, true);
            LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            // The keys are copied to a list first, so observers are not removed while the map is
            // being iterated.
            List<LifecycleObserver> observers = new ArrayList<>();
            // The map iterates in insertion order, so the last key is the newest observer.
            for (Object e : (Iterable<?>) ReflectionHelpers.getField(registry, "mObserverMap")) {
                observers.add((LifecycleObserver) ((Map.Entry<?, ?>) e).getKey());
            }
            // Math.max keeps subList valid when there are no observers, giving subList(0, 0). With
            // three observers, the first two are removed.
            for (LifecycleObserver o : observers.subList(0, Math.max(0, observers.size() - 1))) registry.removeObserver(o);
            // Clears any live wallpaper an earlier test set, so getWallpaperInfo returns null
            // again.
            LiveWallpaperShadow.active = null;
        }
    }
}
