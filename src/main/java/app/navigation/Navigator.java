package app.navigation;

/**
 * The one callback between modules, adapters, views and screens: the sender's class, an event
 * code, whether it succeeded, and the event's values.
 */
public interface Navigator {

	void dispatch(Class source, int code, boolean success, Object... args);
}
