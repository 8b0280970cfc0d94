/*
 * Checks a typed license key against a lazily loaded bundle and reports the outcome as a
 * LicenseSnapshot. validate first caches the bundle, or the name of its load failure. It then
 * decodes the key twice: once without checks into a peek payload used for the display fields, and
 * once inside a labelled block. That block tests length, characters, prefix, decoding, version,
 * flags, key id, the ECDSA signature, product, key policy and dates, and leaves the first
 * failure's code in reason. The reason is then mapped to a status and an end date, and a passing
 * key is finally checked against the revoked set.
 */
package app.license;

import app.teldemex.render.RenderFunction;

import app.license.codec.DecodeResult;

import app.teldemex.ui2.TeldemexScreens;

import analytics.event.ComposeScreensKt;

import app.license.policy.Curve;
import app.license.policy.DatePolicy;
import app.license.policy.KeyEntry;
import app.license.policy.KeyPayload;
import app.license.policy.KidPolicy;
import app.license.policy.PolicyRules;
import app.license.policy.Registry;

import app.template.ComponentHost;

import app.ui.ViewModelActionCallback;

import collections.ByteSlices;

import messages.ComposeNodeReconciler;

import text.TextCharsets;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class LicenseValidator {
    /**
     * Day zero for dateAfterDays, which turns the day counts used in validate into display dates.
     */
    public static final LocalDate BASE_DATE;
    public static final DateTimeFormatter DATE_FORMAT;
    /**
     * Cached after the first successful load; null until then.
     */
    public LicenseBundle bundle;

    /**
     * Simple class name of the last bundle load failure; while set, the bundle is not loaded again.
     */
    public String bundleError;
    public final RenderFunction store;
    public final ComponentHost settings;
    /**
     * Invoked once per validate call; its result must be a Number and is taken as today's day
     * count for the expiry comparisons.
     */
    public final ViewModelActionCallback clock;
    public final PolicyRules rules;

    static {
        BASE_DATE = LocalDate.of(2020, 1, 1);
        DATE_FORMAT = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }

    public LicenseValidator(RenderFunction store, ComponentHost settings, ViewModelActionCallback clock) {
        this.store = store;
        this.settings = settings;
        this.clock = clock;
        this.rules = new PolicyRules();
    }

    /**
     * Formats the date [days] days after 2020-01-01 as dd-MM-yyyy.
     */
    public static final String dateAfterDays(int days) {
        // For example, 31 gives 01-02-2020; negative values go back before the base date.
        String format = BASE_DATE.plusDays((long) days).format(DATE_FORMAT);
        return format;
    }

    /**
     * Canonical public form of a single key: spaces, tabs, newlines and hyphens stripped; the rest uppercased.
     * Returns null when anything besides [A-Za-z0-9] remains.
     */
    public static String normalizeKey(String key) {
        // Used for the unchecked peek decode, while validate repeats the same rules inline so it
        // can report BAD_CHAR separately from BAD_LENGTH. For example, "ab-c 1" becomes "ABC1" and
        // "ab_c" returns null; a null key throws NullPointerException.
        StringBuilder builder = new StringBuilder(key.length());
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char ch = key.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n' && ch != '-') {
                if ('A' <= ch && ch <= 'Z') {
                    builder.append(ch);
                } else if ('a' <= ch && ch <= 'z') {
                    builder.append((char) (ch - 32));
                } else {
                    if (ch < '0' || ch > '9') {
                        return null;
                    }
                    builder.append(ch);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Validates a license key against the local bundle and returns the resulting snapshot.
     */
    public final LicenseSnapshot validate(String canonical, Integer daysSinceActivation) {
        try {
            LicenseBundle activeBundle;
            KeyPayload peek;
            int keyVersion;
            String untilDate;
            LicenseBundle licenseBundle = this.bundle;
            // A recorded bundleError stops further load attempts, so after one failure every call
            // reports ERROR without touching the store.
            if (licenseBundle != null || this.bundleError != null) {
                activeBundle = licenseBundle;
            } else {
                try {
                    LicenseBundle load = TeldemexScreens.loadLicenseBundle(this.store);
                    this.bundle = load;
                    activeBundle = load;
                } catch (Exception e) {
                    this.bundleError = e.getClass().getSimpleName();
                    activeBundle = null;
                }
            }
            if (activeBundle == null) {
                String error = this.bundleError;
                if (error == null) {
                    error = "BUNDLE_ERROR";
                }
                // Defaults 124 null every optional field except reason, so the snapshot carries
                // only ERROR, the exception's simple class name (or BUNDLE_ERROR) and version 1.
                return new LicenseSnapshot(LicenseStatus.ERROR, error, null, null, null, null, 0, 124);
            }
            if (activeBundle.keys.isEmpty()) {
                // With an empty key map no signature can be checked; defaults 92 keep reason and
                // contractsLock and reset the rest.
                return new LicenseSnapshot(LicenseStatus.NOT_FOR_SALE, "NO_KEYS", null, null, null, activeBundle.contractsLock, 0, 92);
            }
            String normalized = normalizeKey(canonical);
            // The peek parses the 13-byte header without checking the signature or the prefix. It
            // is used afterwards for the serial label, the revocation lookup, the version and the
            // end dates, and it is null when normalization, length or decoding fails.
            if (normalized == null || normalized.length() != 127) {
                peek = null;
            } else {
                // The first three characters are the product prefix and the other 124 are the
                // encoded body.
                String substring = normalized.substring(3);
                DecodeResult peekResult = TeldemexScreens.decodeKey(substring);
                if (peekResult != null && peekResult.ok) {
                    Object value = peekResult.value;
                    peek = ComposeScreensKt.parsePayload(ByteSlices.slice((byte[]) value, 0, 13));
                } else {
                    peek = null;
                }
            }
            int today = ((Number) this.clock.invoke()).intValue();
            PolicyRules rules = this.rules;
            Registry registry = activeBundle.registry;
            byte[] keyBytes = canonical.getBytes(TextCharsets.keyCharset);
            LinkedHashMap productNames = registry.productNames;
            // Each break out of the check block leaves the current reason as the failure code, so
            // reason is reassigned just before the test it names; reaching the end of the block
            // sets it to null.
            String reason = "BAD_LENGTH";
            check:
            {
                // Caps the raw encoded size; this is checked before normalization, so separators
                // still count toward it.
                if (keyBytes.length > 512) {
                    break check;
                }
                StringBuilder builder = new StringBuilder(canonical.length());
                int keyLength = canonical.length();
                for (int i = 0; i < keyLength; i++) {
                    char ch = canonical.charAt(i);
                    if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '-') {
                        continue;
                    }
                    if ('A' <= ch && ch <= 'Z') {
                        builder.append(ch);
                    } else if ('a' <= ch && ch <= 'z') {
                        builder.append((char) (ch - 32));
                    } else if ('0' <= ch && ch <= '9') {
                        builder.append(ch);
                    } else {
                        reason = "BAD_CHAR";
                        break check;
                    }
                }
                // After separators are dropped, the key must be exactly 127 characters (3 for the
                // prefix plus 124 for the body); anything else stays BAD_LENGTH.
                if (builder.length() > 1024 || builder.length() != 127) {
                    break check;
                }
                String prefix = builder.substring(0, 3);
                reason = "BAD_PREFIX";
                if (prefix.length() != 3) {
                    break check;
                }
                for (int i = 0; i < prefix.length(); i++) {
                    char ch = prefix.charAt(i);
                    if (ch < 'A' || ch > 'Z') {
                        break check;
                    }
                }
                boolean knownPrefix = false;
                // The prefix must equal some product's name in the registry; whether it is the
                // right product is checked later against the signed payload.
                for (Object name : productNames.values()) {
                    if (Objects.equals((String) name, prefix)) {
                        knownPrefix = true;
                        break;
                    }
                }
                if (!knownPrefix) {
                    break check;
                }
                // Decodes the body: header bytes 0-12 are parsed as the payload, and bytes 13-76
                // are the raw signature.
                DecodeResult decoded = TeldemexScreens.decodeKey(builder.substring(3));
                if (decoded == null) {
                    reason = "BAD_CHAR";
                    break check;
                }
                if (!decoded.ok) {
                    reason = "BAD_PADDING";
                    break check;
                }
                byte[] body = (byte[]) decoded.value;
                byte[] header = ByteSlices.slice(body, 0, 13);
                byte[] signature = ByteSlices.slice(body, 13, 77);
                KeyPayload payload = ComposeScreensKt.parsePayload(header);
                int version = payload.version;
                if (!rules.versions.contains(version)) {
                    reason = "BAD_VERSION";
                    break check;
                }
                reason = "BAD_FLAGS";
                int flags = payload.flags;
                int months;
                // Version 2 keys pack the month count into the high nibble of flags and need a
                // zero low nibble. For example, flags 0x30 gives 3 months, 0x31 fails with
                // BAD_FLAGS and 0x00 fails with BAD_MONTHS. Other versions need flags of exactly
                // zero and use 0 months.
                if (version == 2) {
                    if ((flags & 0xf) != 0) {
                        break check;
                    }
                    months = flags >> 4 & 0xf;
                    if (months < 1 || months >= 13) {
                        reason = "BAD_MONTHS";
                        break check;
                    }
                } else {
                    if (flags != 0) {
                        break check;
                    }
                    months = 0;
                }
                int kid = payload.kid;
                // The key id selects the public key and its status from the bundle; ids missing
                // from the map give UNKNOWN_KID.
                KeyEntry entry = (KeyEntry) activeBundle.keys.get(kid);
                if (entry == null) {
                    reason = "UNKNOWN_KID";
                    break check;
                }
                // Signed message: version tag followed by the raw header
                byte[] tag = ComposeNodeReconciler.concatInt(header[0] & 0xff, "EXAMPLE-LIC-v", "|").getBytes(TextCharsets.messageCharset);
                // The signed bytes are the tag's bytes immediately followed by the 13 header
                // bytes, so any change to the header invalidates the signature.
                byte[] message = new byte[tag.length + header.length];
                System.arraycopy(tag, 0, message, 0, tag.length);
                System.arraycopy(header, 0, message, tag.length, header.length);
                byte[] publicKeyBytes = entry.publicKey;
                boolean verified;
                if (signature.length != 64) {
                    verified = false;
                } else {
                    // r and s are read as unsigned 32-byte big-endian integers and must lie
                    // strictly between 0 and the curve order before verification is attempted.
                    BigInteger r = new BigInteger(1, ByteSlices.slice(signature, 0, 32));
                    BigInteger s = new BigInteger(1, ByteSlices.slice(signature, 32, 64));
                    BigInteger order = Curve.order;
                    if (r.signum() > 0 && r.compareTo(order) < 0 && s.signum() > 0 && s.compareTo(order) < 0) {
                        // Re-encode the raw r||s signature as a DER sequence
                        byte[] rBytes = r.toByteArray();
                        byte[] sBytes = s.toByteArray();
                        // toByteArray adds a leading zero byte when the top bit is set, so each
                        // part is at most 33 bytes; the 4 covers the two INTEGER tag and length
                        // bytes. For example, a 32-byte r and a 33-byte s give a sequence length
                        // of 69 and a 71-byte signature, and the maximum of 70 fits the
                        // single-byte length form.
                        int sequenceLength = rBytes.length + 4 + sBytes.length;
                        ByteArrayOutputStream der = new ByteArrayOutputStream(sequenceLength + 2);
                        der.write(48);
                        der.write(sequenceLength);
                        der.write(2);
                        der.write(rBytes.length);
                        der.write(rBytes);
                        der.write(2);
                        der.write(sBytes.length);
                        der.write(sBytes);
                        byte[] derSignature = der.toByteArray();
                        try {
                            // Bad key encodings, missing algorithms and malformed signatures all
                            // end in the catch and count as BAD_SIGNATURE.
                            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                            Signature verifier = Signature.getInstance("SHA256withECDSA");
                            verifier.initVerify(key);
                            verifier.update(message);
                            verified = verifier.verify(derSignature);
                        } catch (Exception e) {
                            verified = false;
                        }
                    } else {
                        verified = false;
                    }
                }
                if (!verified) {
                    reason = "BAD_SIGNATURE";
                    break check;
                }
                // Product, channel and plan all come from the verified payload and must be known
                // to the registry; any gap gives BAD_PRODUCT, which maps to OTHER_PRODUCT.
                String productName = (String) productNames.get(payload.productId);
                if (productName == null || !registry.channels.contains(payload.channel)) {
                    reason = "BAD_PRODUCT";
                    break check;
                }
                Boolean untilRequired = (Boolean) registry.requiresUntil.get(payload.plan);
                if (untilRequired == null) {
                    reason = "BAD_PRODUCT";
                    break check;
                }
                boolean requiresUntil = untilRequired;
                // The typed prefix passed the earlier check by matching any product; here it must
                // match the product the signature actually covers.
                if (!productName.equals(prefix)) {
                    reason = "BAD_PREFIX_PRODUCT";
                    break check;
                }
                String status = entry.status;
                // compromised is tested before the general policy so it gets its own code, which
                // the mapping below turns into REVOKED.
                if (status.equals("compromised")) {
                    reason = "KID_COMPROMISED";
                    break check;
                }
                // All three conditions must hold, so an active or retired key is accepted only if
                // its status is listed and its id is allowed; anything else gives BAD_KID_POLICY.
                boolean kidAllowed = KidPolicy.statuses.contains(status)
                        && PolicyRules.allowedKids.contains(kid)
                        && (status.equals("active") || status.equals("retired"));
                if (!kidAllowed) {
                    reason = "BAD_KID_POLICY";
                    break check;
                }
                int duration = payload.duration;
                // For version 2, limit = daysFor(duration, months) bounds both activation and use.
                // With no activation day, the key fails once today passes limit. An activation day
                // outside 0..limit fails. Otherwise the key expires after the earlier of
                // daysFor(activation, months) and limit.
                if (version == 2) {
                    int limit = DatePolicy.daysFor(duration, months);
                    if (daysSinceActivation == null) {
                        reason = today > limit ? "NOT_ACTIVATED_IN_TIME" : null;
                    } else if (daysSinceActivation.intValue() < 0 || daysSinceActivation.intValue() > limit) {
                        reason = "NOT_ACTIVATED_IN_TIME";
                    } else {
                        int expiry = DatePolicy.daysFor(duration, months);
                        reason = today > Math.min(DatePolicy.daysFor(daysSinceActivation.intValue(), months), expiry) ? "EXPIRED" : null;
                    }
                    if (reason != null) {
                        break check;
                    }
                } else if (duration == 0) {
                    // Here the version is not 2, and a duration of 0 means no end date, which only
                    // plans that do not require one may use.
                    if (requiresUntil) {
                        reason = "BAD_UNTIL_POLICY";
                        break check;
                    }
                } else if (today > duration + 1) {
                    // The key stays valid through day duration + 1, so a duration of 100 passes on
                    // day 101 and fails on day 102.
                    reason = "EXPIRED";
                    break check;
                }
                reason = null;
            }
            LicenseStatus invalidStatus = LicenseStatus.INVALID;
            // verdict starts as REVOKED, so both KID_COMPROMISED and a passing key later found in
            // the revoked set report REVOKED; unlisted failure codes fall to INVALID.
            LicenseStatus verdict = LicenseStatus.REVOKED;
            if (reason != null) {
                switch (reason) {
                    case "TRIAL_EXPIRED":
                        verdict = LicenseStatus.EXPIRED;
                        break;
                    case "KID_COMPROMISED":
                        break;
                    case "EXPIRED":
                        verdict = LicenseStatus.EXPIRED;
                        break;
                    case "BAD_PRODUCT":
                        verdict = LicenseStatus.OTHER_PRODUCT;
                        break;
                    case "BAD_PREFIX_PRODUCT":
                        verdict = LicenseStatus.OTHER_PRODUCT;
                        break;
                    default:
                        verdict = invalidStatus;
                        break;
                }
                // End dates are reported only for failures of version 2 peeks:
                // NOT_ACTIVATED_IN_TIME shows the limit, and EXPIRED shows the same earlier-of end
                // date the check used; TRIAL_EXPIRED takes the fixed PolicyRules date.
                if (reason.equals("TRIAL_EXPIRED")) {
                    untilDate = PolicyRules.trialUntil;
                } else if (peek == null || peek.version != 2) {
                    untilDate = null;
                } else if (reason.equals("NOT_ACTIVATED_IN_TIME")) {
                    untilDate = dateAfterDays(DatePolicy.daysFor(peek.duration, (peek.flags >> 4) & 15));
                } else if (reason.equals("EXPIRED")) {
                    int months = (peek.flags >> 4) & 15;
                    int daysFor = DatePolicy.daysFor(peek.duration, months);
                    if (daysSinceActivation != null) {
                        daysFor = Math.min(DatePolicy.daysFor(daysSinceActivation.intValue(), months), daysFor);
                    }
                    untilDate = dateAfterDays(daysFor);
                } else {
                    untilDate = null;
                }
                // Without a peek the snapshot reports version 1; defaults 24 drop serialLabel and
                // productPrefix, so failed keys carry no serial or product.
                if (peek != null) {
                    keyVersion = peek.version;
                } else {
                    keyVersion = 1;
                }
                return new LicenseSnapshot(verdict, reason, untilDate, null, null, activeBundle.contractsLock, keyVersion, 24);
            }
            // A passing key whose peek could not be parsed is reported as BAD_PAYLOAD with version
            // 1 and no contractsLock (defaults 124).
            if (peek == null) {
                return new LicenseSnapshot(invalidStatus, "BAD_PAYLOAD", null, null, null, null, 0, 124);
            }
            String productPrefix = (String) productNames.get(peek.productId);
            // Unknown product ids still get a label built from a fixed fallback prefix, while
            // productPrefix itself stays null.
            String labelPrefix = productPrefix == null ? "CHP" : productPrefix;
            // Display serial: product prefix plus the serial padded to at least 6 digits
            String serialText = String.valueOf(peek.serial);
            // For example, serial 42 becomes 000042; serials with six or more digits are used as
            // they are.
            if (serialText.length() < 6) {
                StringBuilder sb = new StringBuilder(6);
                int padding = 6 - serialText.length();
                if (1 <= padding) {
                    int i = 1;
                    while (true) {
                        sb.append('0');
                        if (i == padding) {
                            break;
                        }
                        i++;
                    }
                }
                sb.append((CharSequence) serialText);
                serialText = sb.toString();
            }
            String serialLabel = labelPrefix + "-" + serialText;
            // Revocation is keyed by the payload's serial and product id, matching the RevokedKey
            // entries in the bundle's set.
            RevokedKey revokedKey = new RevokedKey(peek.serial, peek.productId);
            if (((Set) activeBundle.revoked).contains(revokedKey)) {
                // verdict still holds REVOKED here because no failure reassigned it; defaults 4
                // clear only untilDate.
                return new LicenseSnapshot(verdict, "REVOKED", null, serialLabel, productPrefix, activeBundle.contractsLock, peek.version, 4);
            }
            LicenseStatus activeStatus = LicenseStatus.ACTIVE;
            // Uses the same end date rule as the EXPIRED path: for version 2, the earlier of the
            // activation-based day and the limit; other versions show the date for duration, or
            // null when it is 0.
            if (peek.version == 2) {
                int months = (peek.flags >> 4) & 15;
                int daysFor = DatePolicy.daysFor(peek.duration, months);
                if (daysSinceActivation != null) {
                    daysFor = Math.min(DatePolicy.daysFor(daysSinceActivation.intValue(), months), daysFor);
                }
                untilDate = dateAfterDays(daysFor);
            } else {
                untilDate = peek.duration == 0 ? null : dateAfterDays(peek.duration);
            }
            return new LicenseSnapshot(activeStatus, null, untilDate, serialLabel, productPrefix, activeBundle.contractsLock, peek.version, 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
