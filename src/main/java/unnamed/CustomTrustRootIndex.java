/*
 * Finds the trusted issuer certificate for a certificate by reflectively calling method b on trust
 * manager a and taking the certificate from the returned TrustAnchor. Equality and hash use both
 * fields, so two instances match only when they share the same manager and method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements ep5 {
    public final X509TrustManager a;
    public final Method b;

    public CustomTrustRootIndex(X509TrustManager a, Method b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final X509Certificate a(X509Certificate certificate) {
        try {
            // If the invoked method throws, null is returned to mean no trusted issuer; an access
            // failure is treated as impossible and raised as AssertionError.
            Object anchor = this.b.invoke(this.a, certificate);
            return ((TrustAnchor) anchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomTrustRootIndex) {
                CustomTrustRootIndex other = (CustomTrustRootIndex) o;
                if (this.a.equals(other.a) && this.b.equals(other.b)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.a.hashCode() * 31;
        return this.b.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.a + ", findByIssuerAndSignatureMethod=" + this.b + ")";
    }
}
