/*
 * Models one product-analytics event and turns it into a JSON object. validate enforces the field
 * formats and the extra requirements of vote events. It stops at the first bad field by throwing,
 * and it changes nothing, so it can be called any number of times. toJson writes whatever the
 * fields hold, so validating first is what keeps bad values out of the JSON. idPattern,
 * hashPattern and allowedGeometryIds hold the accepted formats, while EventContext's sets cover
 * the nested context.
 */
package analytics.event;

import A.k_2;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import W1.h_2;

import java.time.Instant;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class ProductEvent {

    /**
     * Whole-string match of 8 to 64 letters, digits, underscores or hyphens; requireValid applies
     * it to the user, session and exposure ids. Example: "s-1234567" (9 characters) passes and
     * "s-123" fails.
     */
    public static final Regex idPattern = new Regex("^[a-zA-Z0-9_-]{8,64}$");
    /**
     * Exactly 64 lowercase hex characters, so an uppercase or shorter digest fails asset_hash
     * validation.
     */
    public static final Regex hashPattern = new Regex("^[a-f0-9]{64}$");

    /**
     * Only these geometry ids pass validate; a null geometryId skips the check.
     */
    public static final Set allowedGeometryIds =
            SetsKt.setOf(new String[]{"bcc_r56", "chi_sq50", "chi_heart53x57_5"});

    /**
     * The fourteen top-level keys toJson can emit: the first eight are put for every event, and
     * the last six only when their field is non-null.
     */
    public static final Set knownKeys = SetsKt.setOf(new String[]{
            "event_id", "schema_version", "stream", "event_type", "timestamp", "pseudonymous_user_id", "session_id",
            "app_version", "design_version", "template_variant_id", "geometry_id", "asset_hash", "exposure_id", "context"});


    /**
     * Must parse as a UUID string for validate to pass.
     */
    public final String eventId;
    public final AnalyticsEventType type;
    /**
     * Handed to Instant.parse, so it must be ISO-8601 instant text; otherwise validate throws
     * DateTimeParseException rather than IllegalArgumentException.
     */
    public final String timestamp;
    public final String pseudonymousUserId;
    public final String sessionId;
    public final String appVersion;
    /**
     * When set, must be at least 1; vote events require it.
     */
    public final Integer designVersion;
    public final String templateVariantId;
    public final String geometryId;
    public final String assetHash;
    /**
     * Optional; when set, it must match idPattern like the user and session ids.
     */
    public final String exposureId;
    /**
     * validate checks only the non-null members of this context, except that vote events need view
     * and vote.
     */
    public final EventContext context;




    /**
     * Only type, pseudonymousUserId, sessionId and appVersion go through Intrinsics.checkNotNullParameter. Everything else
     * may be null until validate runs.
     */
    public ProductEvent(String eventId, AnalyticsEventType type, String timestamp, String pseudonymousUserId, String sessionId, String appVersion, Integer designVersion, String templateVariantId, String geometryId, String assetHash, String exposureId, EventContext context) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pseudonymousUserId, "pseudonymousUserId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.eventId = eventId;
        this.type = type;
        this.timestamp = timestamp;
        this.pseudonymousUserId = pseudonymousUserId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.designVersion = designVersion;
        this.templateVariantId = templateVariantId;
        this.geometryId = geometryId;
        this.assetHash = assetHash;
        this.exposureId = exposureId;
        this.context = context;
    }


    /**
     * Builds a fresh JSONObject on each call. schema_version is always 1, and stream and
     * event_type both come from type. Each optional field or context member appears only when
     * non-null, rather than as a JSON null. No validation runs here, so invalid values are written
     * as they stand.
     */
    public final JSONObject toJson() {
        // Any Throwable from the puts, checked ones included, leaves through sneakyThrow
        // unchanged, so toJson needs no throws clause.
        try {
            JSONObject json = new JSONObject();
            json.put("event_id", this.eventId);
            json.put("schema_version", 1);
            json.put("stream", this.type.stream.value);
            json.put("event_type", this.type.value);
            json.put("timestamp", this.timestamp);
            json.put("pseudonymous_user_id", this.pseudonymousUserId);
            json.put("session_id", this.sessionId);
            json.put("app_version", this.appVersion);
            Integer designVersion = this.designVersion;
            if (designVersion != null) {
                json.put("design_version", designVersion.intValue());
            }
            String templateVariantId = this.templateVariantId;
            if (templateVariantId != null) {
                json.put("template_variant_id", templateVariantId);
            }
            String geometryId = this.geometryId;
            if (geometryId != null) {
                json.put("geometry_id", geometryId);
            }
            String assetHash = this.assetHash;
            if (assetHash != null) {
                json.put("asset_hash", assetHash);
            }
            String exposureId = this.exposureId;
            if (exposureId != null) {
                json.put("exposure_id", exposureId);
            }
            EventContext eventContext = this.context;
            if (eventContext != null) {
                // A context whose members are all null still yields an empty context object rather
                // than no key.
                JSONObject contextJson = new JSONObject();
                String view = eventContext.view;
                if (view != null) {
                    contextJson.put("view", view);
                }
                String reason = eventContext.reason;
                if (reason != null) {
                    contextJson.put("reason", reason);
                }
                String vote = eventContext.vote;
                if (vote != null) {
                    contextJson.put("vote", vote);
                }
                Integer position = eventContext.position;
                if (position != null) {
                    contextJson.put("position", position.intValue());
                }
                String errorCode = eventContext.errorCode;
                if (errorCode != null) {
                    contextJson.put("error_code", errorCode);
                }
                String experimentId = eventContext.experimentId;
                if (experimentId != null) {
                    contextJson.put("experiment_id", experimentId);
                }
                String variant = eventContext.variant;
                if (variant != null) {
                    contextJson.put("variant", variant);
                }
                json.put("context", contextJson);
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks run in a fixed order and the first failure ends the call, so a caller sees one
     * problem at a time. Most messages are the field name followed by a short Spanish reason.
     */
    public final void validate() {
        try {
            // Only IllegalArgumentException from UUID.fromString is reworded; any other exception
            // from it passes through as it is.
            UUID.fromString(this.eventId);
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException("event_id no es UUID");
        }
        // The parsed value is discarded; the call only serves to throw on a timestamp that is not
        // an ISO-8601 instant.
        Instant.parse(this.timestamp);
        requireValid(this.pseudonymousUserId, "pseudonymous_user_id");
        requireValid(this.sessionId, "session_id");
        if (h_2.s0(this.appVersion)) {
            throw new IllegalArgumentException("app_version vacio");
        }
        Integer designVersion = this.designVersion;
        // Example: designVersion 0 or -3 throws, 1 passes, and null skips the check.
        if (designVersion != null && designVersion.intValue() < 1) {
            throw new IllegalArgumentException("design_version debe ser >= 1");
        }
        String templateVariantId = this.templateVariantId;
        if (templateVariantId != null && h_2.s0(templateVariantId)) {
            throw new IllegalArgumentException("template_variant_id vacio");
        }
        String geometryId = this.geometryId;
        if (geometryId != null && !allowedGeometryIds.contains(geometryId)) {
            throw new IllegalArgumentException("geometry_id invalido");
        }
        String assetHash = this.assetHash;
        // Kotlin Regex.matches requires the whole string to match, as do the anchors in
        // hashPattern.
        if (assetHash != null && !hashPattern.matches(assetHash)) {
            throw new IllegalArgumentException("asset_hash invalido");
        }
        String exposureId = this.exposureId;
        if (exposureId != null) {
            requireValid(exposureId, "exposure_id");
        }
        EventContext eventContext = this.context;
        // Each context member is checked only when non-null; an absent context passes here and is
        // required only for votes below.
        if (eventContext != null) {
            String view = eventContext.view;
            if (!(view == null || EventContext.allowedViews.contains(view))) {
                throw new IllegalArgumentException("context.view invalido");
            }
            String reason = eventContext.reason;
            if (!(reason == null || EventContext.allowedReasons.contains(reason))) {
                throw new IllegalArgumentException("context.reason invalido");
            }
            String vote = eventContext.vote;
            if (!(vote == null || EventContext.allowedVotes.contains(vote))) {
                throw new IllegalArgumentException("context.vote invalido");
            }
            Integer position = eventContext.position;
            if (position != null && position.intValue() < 0) {
                throw new IllegalArgumentException("context.position negativo");
            }
            String errorCode = eventContext.errorCode;
            if (errorCode != null && h_2.s0(errorCode)) {
                throw new IllegalArgumentException("context.error_code vacio");
            }
            String experimentId = eventContext.experimentId;
            if (experimentId != null && h_2.s0(experimentId)) {
                throw new IllegalArgumentException("context.experiment_id vacio");
            }
            String variant = eventContext.variant;
            if (variant != null && h_2.s0(variant)) {
                throw new IllegalArgumentException("context.variant vacio");
            }
        }
        // Vote events must carry designVersion, templateVariantId, a context, context.view and
        // context.vote, checked in that order; reason, position and the rest stay optional. These
        // checks run after the format checks, so a vote with a bad geometryId fails on geometry
        // before any vote-specific message.
        if (this.type == AnalyticsEventType.VOTE_SUBMITTED || this.type == AnalyticsEventType.VOTE_UPDATED) {
            if (this.designVersion == null) {
                throw new IllegalArgumentException("voto sin design_version");
            } else if (this.templateVariantId == null) {
                throw new IllegalArgumentException("voto sin template_variant_id");
            } else if (this.context == null) {
                throw new IllegalArgumentException("voto sin context");
            } else if (this.context.view == null) {
                throw new IllegalArgumentException("voto sin context.view");
            } else if (this.context.vote == null) {
                throw new IllegalArgumentException("voto sin context.vote");
            }
        }
    }

    /**
     * Compares all twelve fields: type by reference and the others null-safely, with the nested
     * context compared through its own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEvent)) {
            return false;
        }
        ProductEvent productEvent = (ProductEvent) obj;
        if (!Intrinsics.areEqual(this.eventId, productEvent.eventId)) {
            return false;
        }
        if (this.type != productEvent.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, productEvent.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pseudonymousUserId, productEvent.pseudonymousUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, productEvent.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, productEvent.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designVersion, productEvent.designVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateVariantId, productEvent.templateVariantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geometryId, productEvent.geometryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetHash, productEvent.assetHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exposureId, productEvent.exposureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, productEvent.context)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order with multiplier 31, null optional fields counting as 0.
     * type is dereferenced directly because the constructor rejects null.
     */
    @Override
    public final int hashCode() {
        int c = k_2.c(k_2.c(k_2.c(k_2.c((this.type.hashCode() + ((this.eventId == null ? 0 : this.eventId.hashCode()) * 31)) * 31, 31, this.timestamp), 31, this.pseudonymousUserId), 31, this.sessionId), 31, this.appVersion);
        Integer designVersion = this.designVersion;
        int i = 0;
        int hashCode = (c + (designVersion == null ? 0 : designVersion.hashCode())) * 31;
        String templateVariantId = this.templateVariantId;
        int hashCode2 = (hashCode + (templateVariantId == null ? 0 : templateVariantId.hashCode())) * 31;
        String geometryId = this.geometryId;
        int hashCode3 = (hashCode2 + (geometryId == null ? 0 : geometryId.hashCode())) * 31;
        String assetHash = this.assetHash;
        int hashCode4 = (hashCode3 + (assetHash == null ? 0 : assetHash.hashCode())) * 31;
        String exposureId = this.exposureId;
        int hashCode5 = (hashCode4 + (exposureId == null ? 0 : exposureId.hashCode())) * 31;
        if (this.context != null) {
            i = this.context.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Lists every field in declaration order, including the pseudonymous user and session ids.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductEvent(eventId=");
        sb.append(this.eventId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", pseudonymousUserId=");
        sb.append(this.pseudonymousUserId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", designVersion=");
        sb.append(this.designVersion);
        sb.append(", templateVariantId=");
        sb.append(this.templateVariantId);
        sb.append(", geometryId=");
        sb.append(this.geometryId);
        sb.append(", assetHash=");
        sb.append(this.assetHash);
        sb.append(", exposureId=");
        sb.append(this.exposureId);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }

    /** Moved here from the merged app.support.CompatHelper, which stays out of the build. */
    public static final void requireValid(String value, String field) {
        // Example: value "abc" for field "session_id" has 3 characters, so it throws "session_id
        // invalido"; a 10-character value of letters and digits returns.
        if (idPattern.matches(value)) {
            return;
        }
        throw new IllegalArgumentException(field.concat(" invalido"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is rethrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
