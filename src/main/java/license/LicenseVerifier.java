/*
 * Checks a license text against a lazily loaded bundle and returns a LicenseSnapshot. verify loads
 * the bundle from source once, then normalizes the text and checks its length and three-letter
 * product prefix. It decodes the body, parses a header and verifies a SHA-256 ECDSA signature over
 * a context string plus the header, then applies product, key-id and expiry rules. Any failure
 * leaves a reason code that a switch maps to a status; on success the text is parsed again to
 * build a serial label, check the revoked set and format the until date. cachedBundle and
 * loadError carry state between calls.
 */
package license;

import app.teldemex.actions.TeldemexActionLambda2;
import app.teldemex.actions.ViewModelActionHandler;
import app.teldemex.util.UiHelpers;
import app.editor.AppUiHelpers;
import app.editor.ShapeUtil;
import app.internal.DecodedPayload;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import licensing.CurveConstants;
import licensing.KeyEntry;
import licensing.KidPolicy;
import licensing.LicenseHeader;
import licensing.LicensePolicy;
import licensing.LicenseRegistry;

import prefs.Preferences;

public final class LicenseVerifier {
    /**
     * Day zero for untilDay: a header until-day of n is shown as baseDate plus n days.
     */
    public static final LocalDate baseDate;
    public static final DateTimeFormatter dateFormat;
    /**
     * Set by the first successful load and reused by every later verify call.
     */
    public LicenseBundle cachedBundle;
    public final K1.a_2 clock;
    /**
     * Simple class name of the exception from the first failed load; while it is set, no further
     * load is attempted.
     */
    public String loadError;
    public final LicensePolicy lock;
    public final Preferences preferences;
    public final K1.c_2 source;

    static {
        LocalDate date = LocalDate.of(2020, 1, 1);
        baseDate = date;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        dateFormat = dateTimeFormatter;
    }

    public LicenseVerifier(TeldemexActionLambda2 teldemexActionLambda2, Preferences preferences, ViewModelActionHandler viewModelActionHandler) {
        this.source = teldemexActionLambda2;
        this.preferences = preferences;
        this.clock = viewModelActionHandler;
        this.lock = new LicensePolicy();
    }

    /**
     * Works in two passes over text: a labeled check block that leaves reason null only when every
     * rule passes, and a second parse that builds the serial label and until date for the accepted
     * text.
     */
    public final LicenseSnapshot verify(String text) {
        LicenseBundle bundle = this.cachedBundle;
        if (bundle == null) {
            // The bundle is loaded only once; a failed load is remembered and not retried
            if (this.loadError == null) {
                try {
                    bundle = AppUiHelpers.loadLicenseData(this.source);
                    this.cachedBundle = bundle;
                } catch (Exception exception) {
                    this.loadError = exception.getClass().getSimpleName();
                    bundle = null;
                }
            }
        }
        if (bundle == null) {
            String error = this.loadError;
            // BUNDLE_ERROR covers a null bundle with no recorded exception.
            String errorReason = error == null ? "BUNDLE_ERROR" : error;
            return new LicenseSnapshot(LicenseStatus.ERROR, errorReason, null, null, null, null, 60);
        }
        Map<Integer, KeyEntry> keys = bundle.keys;
        if (keys.isEmpty()) {
            // Mask 28 nulls untilDate, serialLabel and productPrefix but keeps contractsLock, so
            // the caller still gets it alongside NO_KEYS.
            return new LicenseSnapshot(LicenseStatus.NOT_FOR_SALE, "NO_KEYS", null, null, null, bundle.contractsLock, 28);
        }
        // The clock value is read once per call and later compared with the header's until-day.
        int today = ((Number) this.clock.a()).intValue();
        LicenseRegistry registry = bundle.registry;
        byte[] textBytes = text.getBytes(T1.a_2.a);
        Map<?, ?> productNames = registry.productNames;
        // reason starts as BAD_LENGTH, so a text over 512 bytes, or one whose normalized length is
        // not exactly 127, ends with that code.
        String reason = "BAD_LENGTH";
        if (textBytes.length <= 512) {
            check: {
                // Drop separators and upper-case letters; anything else is rejected
                StringBuilder normalized = new StringBuilder(text.length());
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char ch = text.charAt(i);
                    if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '-') {
                        continue;
                    }
                    // The bounds '[', '{' and ':' are the characters just after Z, z and 9, so
                    // these tests accept A–Z, a–z and 0–9; subtracting 32 upper-cases a lower-case
                    // letter, so "ab-c" becomes ABC.
                    if ('A' <= ch && ch < '[') {
                        normalized.append(ch);
                    } else if ('a' <= ch && ch < '{') {
                        normalized.append((char) (ch - 32));
                    } else if ('0' <= ch && ch < ':') {
                        normalized.append(ch);
                    } else {
                        reason = "BAD_CHAR";
                        break check;
                    }
                }
                if (normalized.length() > 1024 || normalized.length() != 127) {
                    break check;
                }
                // substring(0, 3) cannot fail here because the length is exactly 127; the other
                // 124 characters form the encoded body.
                String prefix = normalized.substring(0, 3);
                reason = "BAD_PREFIX";
                if (prefix.length() != 3) {
                    break check;
                }
                for (int i = 0; i < prefix.length(); i++) {
                    char ch = prefix.charAt(i);
                    if ('A' > ch || ch >= '[') {
                        break check;
                    }
                }
                // The prefix must equal some value in productNames; whether it matches this
                // license's own product code is checked only after the signature.
                boolean knownPrefix = false;
                for (Object name : productNames.values()) {
                    if (Intrinsics.areEqual((String) name, prefix)) {
                        knownPrefix = true;
                        break;
                    }
                }
                if (!knownPrefix) {
                    break check;
                }
                DecodedPayload decoded = UiHelpers.parseEncodedKey(normalized.substring(3));
                if (decoded == null) {
                    reason = "BAD_CHAR";
                    break check;
                }
                if (!decoded.valid) {
                    reason = "BAD_PADDING";
                    break check;
                }
                // 13 header bytes followed by a 64-byte raw (r, s) signature
                byte[] data = (byte[]) decoded.data;
                byte[] headerBytes = x1.j_2.a0(data, 0, 13);
                byte[] signatureBytes = x1.j_2.a0(data, 13, 77);
                LicenseHeader header = ShapeUtil.parsePayload(headerBytes);
                if (header.version != 1) {
                    reason = "BAD_VERSION";
                    break check;
                }
                if (header.flags != 0) {
                    reason = "BAD_FLAGS";
                    break check;
                }
                int kid = header.kid;
                KeyEntry keyEntry = keys.get(kid);
                if (keyEntry == null) {
                    reason = "UNKNOWN_KID";
                    break check;
                }
                // The signed message is the fixed context bytes followed by the 13 header bytes,
                // so a signature made under a different context string will not verify.
                byte[] context = "ACME-LIC-v1|".getBytes(T1.a_2.b);
                byte[] signedData = new byte[context.length + headerBytes.length];
                System.arraycopy(context, 0, signedData, 0, context.length);
                System.arraycopy(headerBytes, 0, signedData, context.length, headerBytes.length);
                byte[] spkiDer = keyEntry.spkiDer;
                boolean signatureValid;
                if (signatureBytes.length != 64) {
                    signatureValid = false;
                } else {
                    // Both halves are read as unsigned big-endian numbers and must lie strictly
                    // between 0 and the curve order before any key is built.
                    BigInteger r = new BigInteger(1, x1.j_2.a0(signatureBytes, 0, 32));
                    BigInteger s = new BigInteger(1, x1.j_2.a0(signatureBytes, 32, 64));
                    if (r.signum() > 0) {
                        BigInteger order = CurveConstants.order;
                        if (r.compareTo(order) < 0 && s.signum() > 0 && s.compareTo(order) < 0) {
                            // DER-encode (r, s) as a SEQUENCE of two INTEGERs
                            byte[] rBytes = r.toByteArray();
                            byte[] sBytes = s.toByteArray();
                            // toByteArray adds a leading zero byte when the top bit is set, so
                            // each INTEGER takes up to 33 bytes, and 4 covers the two tag and
                            // length pairs, giving at most 70, which fits DER's one-byte length
                            // form; for example, a 33-byte r and a 32-byte s give 69.
                            int sequenceLength = rBytes.length + 4 + sBytes.length;
                            ByteArrayOutputStream der = new ByteArrayOutputStream(sequenceLength + 2);
                            // 48 and 2 are the DER tags for SEQUENCE and INTEGER.
                            der.write(48);
                            der.write(sequenceLength);
                            der.write(2);
                            der.write(rBytes.length);
                            der.write(rBytes, 0, rBytes.length);
                            der.write(2);
                            der.write(sBytes.length);
                            der.write(sBytes, 0, sBytes.length);
                            byte[] derSignature = der.toByteArray();
                            try {
                                // Any failure to build the key from the entry's
                                // SubjectPublicKeyInfo bytes or to run the verifier counts as a
                                // bad signature rather than reaching the caller.
                                PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(spkiDer));
                                Signature verifier = Signature.getInstance("SHA256withECDSA");
                                verifier.initVerify(publicKey);
                                verifier.update(signedData);
                                signatureValid = verifier.verify(derSignature);
                            } catch (Exception exception) {
                                signatureValid = false;
                            }
                        } else {
                            signatureValid = false;
                        }
                    } else {
                        signatureValid = false;
                    }
                }
                if (!signatureValid) {
                    reason = "BAD_SIGNATURE";
                    break check;
                }
                // The product code must name a product and the product id must be registered; both
                // failures share BAD_PRODUCT, as does an unknown policy id below.
                String productName = (String) productNames.get(header.productCode);
                if (productName == null || !registry.productIds.contains(header.productId)) {
                    reason = "BAD_PRODUCT";
                    break check;
                }
                Boolean policyFlag = (Boolean) registry.policyFlags.get(header.policyId);
                if (policyFlag == null) {
                    reason = "BAD_PRODUCT";
                    break check;
                }
                // A true policy flag means the license must carry a nonzero until-day.
                boolean untilRequired = policyFlag;
                // Ties the visible prefix to the signed product code, so a valid body cannot be
                // relabeled under another product's prefix.
                if (!productName.equals(prefix)) {
                    reason = "BAD_PREFIX_PRODUCT";
                    break check;
                }
                String keyStatus = keyEntry.status;
                // Compromised keys are rejected before the general policy check so they get their
                // own reason and, below, the REVOKED status.
                if (Intrinsics.areEqual(keyStatus, "compromised")) {
                    reason = "KID_COMPROMISED";
                    break check;
                }
                // A key passes only if its status is listed in KidPolicy.statuses, its id is in
                // LicensePolicy.kids, and the status is active or retired.
                boolean kidAllowed = KidPolicy.statuses.contains(keyStatus)
                        && LicensePolicy.kids.contains(kid)
                        && (Intrinsics.areEqual(keyStatus, "active") || Intrinsics.areEqual(keyStatus, "retired"));
                if (!kidAllowed) {
                    reason = "BAD_KID_POLICY";
                    break check;
                }
                // A zero until-day means no expiry; one day of grace after it otherwise
                int untilDay = header.untilDay;
                if (untilDay == 0) {
                    if (untilRequired) {
                        reason = "BAD_UNTIL_POLICY";
                        break check;
                    }
                } else if (today > untilDay + 1) {
                    reason = "EXPIRED";
                    break check;
                }
                reason = null;
            }
        }
        LicenseStatus invalid = LicenseStatus.INVALID;
        // status starts as REVOKED and keeps that value on the success path, where it is reused
        // for a serial found in the revoked set.
        LicenseStatus status = LicenseStatus.REVOKED;
        if (reason != null) {
            // Maps reason codes to statuses: expiry codes to EXPIRED, product mismatches to
            // OTHER_PRODUCT, a compromised key to REVOKED, and every other code to INVALID.
            switch (reason) {
                case "TRIAL_EXPIRED":
                    status = LicenseStatus.EXPIRED;
                    break;
                case "KID_COMPROMISED":
                    // stays REVOKED
                    break;
                case "EXPIRED":
                    status = LicenseStatus.EXPIRED;
                    break;
                case "BAD_PRODUCT":
                    status = LicenseStatus.OTHER_PRODUCT;
                    break;
                case "BAD_PREFIX_PRODUCT":
                    status = LicenseStatus.OTHER_PRODUCT;
                    break;
                default:
                    status = invalid;
                    break;
            }
            String untilDate;
            // Only TRIAL_EXPIRED carries a date, taken from LicensePolicy.trialDate.
            if (reason.equals("TRIAL_EXPIRED")) {
                untilDate = LicensePolicy.trialDate;
            } else {
                untilDate = null;
            }
            // Mask 24 nulls serialLabel and productPrefix, leaving reason, the untilDate chosen
            // above and contractsLock.
            return new LicenseSnapshot(status, reason, untilDate, null, null, bundle.contractsLock, 24);
        }
        String normalizedText;
        // Repeats the normalization for the accepted text, since the values from the check block
        // are scoped to it; a rejected character yields a null normalizedText.
        StringBuilder cleaned = new StringBuilder(text.length());
        int length = text.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                normalizedText = cleaned.toString();
                break;
            }
            char ch = text.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n' && ch != '-') {
                if ('A' <= ch && ch < '[') {
                    cleaned.append(ch);
                } else if ('a' <= ch && ch < '{') {
                    cleaned.append((char) (ch - 32));
                } else if ('0' <= ch && ch < ':') {
                    cleaned.append(ch);
                } else {
                    normalizedText = null;
                    break;
                }
            }
            i++;
        }
        LicenseHeader payloadHeader;
        if (normalizedText != null && normalizedText.length() == 127) {
            String body = normalizedText.substring(3);
            DecodedPayload decoded = UiHelpers.parseEncodedKey(body);
            if (decoded != null && decoded.valid) {
                byte[] data = (byte[]) decoded.data;
                // Requires at least the 13 header bytes before parsing.
                if (data.length >= 13) {
                    payloadHeader = ShapeUtil.parsePayload(x1.j_2.a0(data, 0, 13));
                } else {
                    payloadHeader = null;
                }
            } else {
                payloadHeader = null;
            }
        } else {
            payloadHeader = null;
        }
        if (payloadHeader == null) {
            // Mask 60 nulls every string but reason, so this snapshot carries no contractsLock.
            return new LicenseSnapshot(invalid, "BAD_PAYLOAD", null, null, null, null, 60);
        }
        int productCode = payloadHeader.productCode;
        String productPrefix = (String) productNames.get(productCode);
        // An unknown product code falls back to the prefix CHP for the label, while productPrefix
        // itself stays null.
        String labelPrefix = productPrefix == null ? "CHP" : productPrefix;
        long serial = payloadHeader.serial;
        String serialText = String.valueOf(serial);
        // Left-pad the serial with zeros to at least six characters
        CharSequence paddedSerial;
        // Example: serial 42 becomes "000042" and, with prefix ABC, the label ABC-000042; a serial
        // of six or more digits is used unchanged.
        if (6 <= serialText.length()) {
            paddedSerial = serialText.subSequence(0, serialText.length());
        } else {
            StringBuilder padding = new StringBuilder(6);
            int missing = 6 - serialText.length();
            for (int n = 1; n <= missing; n++) {
                padding.append('0');
            }
            padding.append((CharSequence) serialText);
            paddedSerial = padding;
        }
        String serialLabel = labelPrefix + "-" + paddedSerial.toString();
        // The lookup depends on RevokedKey's equals and hashCode over serial and product.
        RevokedKey revokedKey = new RevokedKey(serial, productCode);
        if (bundle.revoked.contains(revokedKey)) {
            // Mask 4 nulls only untilDate, so a revoked license still reports its serial label and
            // prefix.
            return new LicenseSnapshot(status, "REVOKED", null, serialLabel, productPrefix, bundle.contractsLock, 4);
        }
        int untilDay = payloadHeader.untilDay;
        // Example: untilDay 31 shows the day 31 days after baseDate in dd-MM-yyyy form; zero means
        // no expiry and no date.
        String untilDate = untilDay == 0 ? null : baseDate.plusDays(untilDay).format(dateFormat);
        // Mask 2 nulls the reason, so a successful check has a null reason.
        return new LicenseSnapshot(LicenseStatus.ACTIVE, null, untilDate, serialLabel, productPrefix, bundle.contractsLock, 2);
    }
}
