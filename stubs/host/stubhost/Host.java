package stubhost;

/**
 * What a device gives the app and this machine, running it under Robolectric, lacks: the key store
 * ({@link HostKeyStore}), and the VM name that libraries read to pick their Android platform
 * (retrofit2 then answers on the main thread and jjwt uses android.util.Base64, as on a device).
 * Call {@link #install()} before the app starts.
 */
public final class Host {

    private Host() {
    }

    public static void install() {
        System.setProperty("java.vm.name", "Dalvik");
        HostKeyStore.install();
    }
}
