// Stands in for the system binding a MediaController to a MediaSessionService: the service is built by
// Robolectric and every bind to its component gets its own binder.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.media3.session.MediaSessionService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public final class ServiceBinding {
    private ServiceBinding() {}

    /** Creates the service; destroy it through the returned controller. */
    public static <T extends MediaSessionService> ServiceController<T> install(Application app, Class<T> service) {
        ServiceController<T> controller = Robolectric.buildService(service).create();
        ComponentName name = new ComponentName(app, service);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindService(name, controller.get().onBind(bind));
        return controller;
    }
}
