package unnamed;

/**
 * Created by the streaming screen; it holds nothing yet.
 */
public final class PrefsHelper {
}
