/*
 * Lifecycle dispatch adapter in the form androidx.lifecycle uses for annotated observers; it
 * routes ON_START to AppOpenManager_Exclude.onStart.
 */
package world.snacks.hub;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards the ON_START event to AppOpenManager_Exclude.
 */
public class AppOpenManager_Exclude_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager_Exclude mReceiver;

    AppOpenManager_Exclude_LifecycleAdapter(AppOpenManager_Exclude receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing runs on the onAny pass. When a logger is present, approveCall lets onStart run
        // only once per event, so it is not invoked twice.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    mReceiver.onStart();
                }
            }
        }
    }
}
