/*
 * Immutable record of one vote on one template design version, holding the choice, an optional
 * reason, the photo context and a timestamp string. equals compares all six fields, and hashCode
 * folds the same fields together with factor 31, so instances compare by content rather than
 * identity.
 */
package app.vote;

import kotlin.jvm.internal.Intrinsics;

import m.j_2;

public final class TemplateVote {
    public final String templateId;
    public final int designVersion;
    public final VoteChoice vote;
    public final VoteReason reason;
    public final PhotoContext context;
    public final String updatedAt;

    /**
     * templateId, vote and context throw on null; reason and updatedAt are not checked.
     */
    public TemplateVote(String templateId, int designVersion, VoteChoice vote, VoteReason reason, PhotoContext context, String updatedAt) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(vote, "vote");
        Intrinsics.checkNotNullParameter(context, "context");
        this.templateId = templateId;
        this.designVersion = designVersion;
        this.vote = vote;
        this.reason = reason;
        this.context = context;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateVote)) {
            return false;
        }
        TemplateVote o = (TemplateVote) other;
        String projectedTemplateId = o.templateId;
        if (!Intrinsics.areEqual(this.templateId, projectedTemplateId)) {
            return false;
        }
        if (this.designVersion != o.designVersion) {
            return false;
        }
        // Enum fields compare by reference, which for enum constants is the same as comparing by
        // value.
        if (this.vote != o.vote) {
            return false;
        }
        if (this.reason != o.reason) {
            return false;
        }
        if (this.context != o.context) {
            return false;
        }
        // areEqual is null-safe, so a null updatedAt on both sides counts as equal.
        if (!Intrinsics.areEqual(this.updatedAt, o.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashResult = this.templateId.hashCode();
        hashResult = j_2.a(this.designVersion, hashResult * 31, 31);
        // Each step adds a field's hash and multiplies by 31. For example, a running value of 2
        // and a vote hash of 5 give (2 + 5) * 31 = 217, so field order changes the result.
        hashResult = (hashResult + this.vote.hashCode()) * 31;
        VoteReason reason = this.reason;
        int reasonHash = reason == null ? 0 : reason.hashCode();
        hashResult += reasonHash;
        hashResult *= 31;
        return (hashResult + this.context.hashCode()) * 31 + this.updatedAt.hashCode();
    }

    @Override
    public String toString() {
        return "TemplateVote(templateId=" + this.templateId
                + ", designVersion=" + this.designVersion
                + ", vote=" + this.vote
                + ", reason=" + this.reason
                + ", context=" + this.context
                + ", updatedAt=" + this.updatedAt + ")";
    }
}
