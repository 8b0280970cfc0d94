/*
 * Immutable value for a named favorite combination: a geometry id plus three colour choices for
 * background, balloons and cake. Equality and hashing cover all five fields, and withName produces
 * a renamed copy. FavoriteUtils filters lists of these by geometry and checks the name and each
 * colour against its fixed lists.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class CombinationFavorite {
    public final String name;
    public final String geometryId;
    public final String background;
    public final String balloons;
    public final String cake;

    /**
     * Only geometryId is null-checked here. A null name is accepted, which matches normalizeName
     * returning null for a blank input.
     */
    public CombinationFavorite(String name, String geometryId, String background, String balloons, String cake) {
        Intrinsics.checkNotNullParameter(geometryId, "geometryId");
        this.name = name;
        this.geometryId = geometryId;
        this.background = background;
        this.balloons = balloons;
        this.cake = cake;
    }

    /**
     * Static copy that swaps in a new name and keeps the other four fields. Unlike the
     * constructor, it rejects a null name. Because the fields are read before the checks run, a
     * null combinationFavorite throws NullPointerException first.
     */
    public static CombinationFavorite withName(CombinationFavorite combinationFavorite, String name) {
        String str = combinationFavorite.background;
        String str2 = combinationFavorite.balloons;
        String str3 = combinationFavorite.cake;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(combinationFavorite.geometryId, "geometryId");
        return new CombinationFavorite(name, combinationFavorite.geometryId, str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinationFavorite)) {
            return false;
        }
        CombinationFavorite combinationFavorite = (CombinationFavorite) obj;
        // areEqual is null-safe, so two favorites whose names are both null compare equal when
        // every other field matches.
        return Intrinsics.areEqual(this.name, combinationFavorite.name) && Intrinsics.areEqual(this.geometryId, combinationFavorite.geometryId) && Intrinsics.areEqual(this.background, combinationFavorite.background) && Intrinsics.areEqual(this.balloons, combinationFavorite.balloons) && Intrinsics.areEqual(this.cake, combinationFavorite.cake);
    }

    @Override
    public final int hashCode() {
        // The name's hash (0 when name is null) times 31 is folded with geometryId, background and
        // balloons through combineString with multiplier 31, and cake's hash is added last. Every
        // field used by equals contributes, so equal favorites hash alike.
        return this.cake.hashCode() + ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString((this.name == null ? 0 : this.name.hashCode()) * 31, 31, this.geometryId), 31, this.background), 31, this.balloons);
    }

    @Override
    public final String toString() {
        return ComposeNodeReconciler.appendEnd(new StringBuilder("CombinationFavorite(name=").append(this.name).append(", geometryId=").append(this.geometryId).append(", background=").append(this.background).append(", balloons=").append(this.balloons).append(", cake="), this.cake, ")");
    }
}
