/*
 * Immutable holder for the optional context of a product event: view, reason, vote, list position,
 * error code and experiment assignment. ProductEvent.toJson copies each non-null member into a
 * nested JSON object. ProductEvent.validate checks view, reason and vote against the three static
 * sets here. No check runs at construction, so any value, null included, can be stored. Equality
 * and hashing cover all seven members.
 */
package analytics.event;

import A.k_2;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class EventContext {
    /**
     * Accepted context.view values; ProductEvent.validate rejects any other non-null view, and
     * vote events must carry one.
     */
    public static final Set allowedViews =
            SetsKt.setOf(new String[]{"no_photo", "sample_photo", "own_photo"});
    /**
     * Accepted context.reason values, checked only when reason is non-null.
     */
    public static final Set allowedReasons =
            SetsKt.setOf(new String[]{"colors", "composition", "typography", "style", "photo", "other"});
    /**
     * Accepted context.vote values; a vote event without one fails validation.
     */
    public static final Set allowedVotes =
            SetsKt.setOf(new String[]{"like", "dislike"});
    public final String view;
    public final String reason;
    public final String vote;
    /**
     * validate rejects negative values only, so 0 passes.
     */
    public final Integer position;
    public final String errorCode;
    public final String experimentId;
    public final String variant;

    public EventContext(String view, String reason, String vote, Integer position, String errorCode, String experimentId, String variant) {
        this.view = view;
        this.reason = reason;
        this.vote = vote;
        this.position = position;
        this.errorCode = errorCode;
        this.experimentId = experimentId;
        this.variant = variant;
    }

    // Each set bit in mask leaves the matching argument at its default (null).
    public EventContext(String view, String reason, String vote, Integer position, String errorCode, int mask) {
        // experimentId and variant are always null here. Example: mask 6 (bits 2 and 4) drops
        // reason and vote and keeps view, position and errorCode.
        this((mask & 1) != 0 ? null : view, (mask & 2) != 0 ? null : reason, (mask & 4) != 0 ? null : vote, (mask & 8) != 0 ? null : position, (mask & 16) != 0 ? null : errorCode, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Members are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventContext)) {
            return false;
        }
        EventContext eventContext = (EventContext) obj;
        if (!Intrinsics.areEqual(this.view, eventContext.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, eventContext.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vote, eventContext.vote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, eventContext.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, eventContext.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.experimentId, eventContext.experimentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, eventContext.variant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven members in equals order as h = h*31 + member hash, with null counting as
        // 0, so equal contexts hash equally.
        int hashCode = (this.view == null ? 0 : this.view.hashCode()) * 31;
        int i = 0;
        int hashCode2 = (hashCode + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        int hashCode3 = (((((hashCode2 + (this.vote == null ? 0 : this.vote.hashCode())) * 31) + (this.position == null ? 0 : this.position.hashCode())) * 31) + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        int hashCode4 = this.experimentId == null ? 0 : this.experimentId.hashCode();
        int i2 = (hashCode3 + hashCode4) * 31;
        if (this.variant != null) {
            i = this.variant.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventContext(view=");
        sb.append(this.view);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", vote=");
        sb.append(this.vote);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", experimentId=");
        sb.append(this.experimentId);
        sb.append(", variant=");
        return k_2.m(sb, this.variant, ")");
    }
}
