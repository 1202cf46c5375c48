/*
 * Concrete session holder that passes its factory and configuration straight to the base class.
 */
package unnamed;

public final class SessionHolder extends SessionHolderBase {

    public SessionHolder(SessionFactory sessionFactory, SessionConfig sessionConfig) {
        super(sessionFactory, sessionConfig);
    }
}
