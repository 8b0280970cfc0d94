/*
 * Immutable set of build and device fields that DiagnosticReport writes into the report header.
 * Equality compares all six fields. The hash folds them together with a factor of 31. toString
 * prints them with a fixed brand entry that has no backing field.
 */
package crashreport;

import messages.ComposeNodeReconciler;

import java.util.Objects;

public final class DiagnosticInfo {

    public final String version;
    public final String commit;
    public final String android;
    public final String model;
    public final String locale;
    public final String license;

    public DiagnosticInfo(String version, String commit, String android, String model, String locale, String license) {
        this.version = version;
        this.commit = commit;
        this.android = android;
        this.model = model;
        this.locale = locale;
        this.license = license;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance gives true at once; null and objects of other types give false.
        if (this != object) {
            if (object instanceof DiagnosticInfo) {
                DiagnosticInfo other = (DiagnosticInfo) object;
                String s1 = other.version;
                // version, commit, model and locale are compared by calling equals on this
                // instance's value, so those fields must be non-null here; android and license use
                // Objects.equals and accept null on either side.
                if (this.version.equals(s1)) {
                    String s2 = other.commit;
                    if (this.commit.equals(s2)) {
                        String c1 = this.android;
                        String c2 = other.android;
                        if (Objects.equals(c1, c2)) {
                            String s3 = other.model;
                            if (this.model.equals(s3)) {
                                String s4 = other.locale;
                                if (this.locale.equals(s4)) {
                                    String s5 = other.license;
                                    if (Objects.equals(this.license, s5)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (commit + version*31)*31, subtracts a fixed constant and multiplies by 31. The
        // result then goes through hashStep with factor 31 for android, then model, then locale,
        // and license's hash is added last.
        return this.license.hashCode() +
                (
                    ComposeNodeReconciler.hashStep(
                        ComposeNodeReconciler.hashStep(
                            ComposeNodeReconciler.hashStep(
                                    ((this.commit.hashCode()
                                            + this.version.hashCode() * 31) * 31
                                            - 257549028) * 31,
                                    31,
                                    this.android
                            ),
                            31,
                            this.model
                        ),
                        31,
                        this.locale)
                );
    }

    @Override
    public final String toString() {
        // brand=exampleapp is a literal, not a field, so equals and hashCode do not take it into
        // account; appendAndBuild adds the license and the closing parenthesis.
        return ComposeNodeReconciler.appendAndBuild(
                new StringBuilder("DiagnosticInfo(version=").append(this.version).append(", commit=")
                        .append(this.commit)
                        .append(", brand=exampleapp, android=")
                        .append(this.android)
                        .append(", model=")
                        .append(this.model)
                        .append(", locale=")
                        .append(this.locale)
                        .append(", license="),
                this.license,
                ")");
    }

}
