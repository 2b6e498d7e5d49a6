package app.base;

/** The application component as it injects BaseApplication (which has no injected members here). */
public interface ApplicationInjector {
}
