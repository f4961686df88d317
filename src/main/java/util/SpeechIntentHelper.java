package util;

import com.cyvonix.inventrip.di.ServiceModule;

import java.util.Objects;

import retrofit2.Retrofit;

/** The body of ServiceModule's service providers, which its Dagger factories and the component call. */
public final class SpeechIntentHelper {
    private SpeechIntentHelper() {
    }

    /**
     * Creates the Retrofit service of the given interface with the Retrofit handed in; a null Retrofit
     * or service fails with the name given for it.
     */
    public static <T> T createService(ServiceModule module, Retrofit retrofit, String retrofitName,
                                      Class<T> service, String createName) {
        Objects.requireNonNull(retrofit, retrofitName);
        return Objects.requireNonNull(retrofit.create(service), createName);
    }
}
