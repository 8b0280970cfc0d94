/*
 * Holds publisher contact details as five nullable strings. Equality, hashing and printing all go
 * field by field in declaration order.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

public final class PublisherConfig {
    public final String legalName;
    public final String country;
    public final String address;
    public final String email;
    public final String website;

    public PublisherConfig(String legalName, String country, String address, String email, String website) {
        this.legalName = legalName;
        this.country = country;
        this.address = address;
        this.email = email;
        this.website = website;
    }

    /**
     * Each field goes through areEqual, so two nulls match and null never matches a non-null
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherConfig)) {
            return false;
        }
        PublisherConfig publisherConfig = (PublisherConfig) obj;
        return Intrinsics.areEqual(this.legalName, publisherConfig.legalName) && Intrinsics.areEqual(this.country, publisherConfig.country) && Intrinsics.areEqual(this.address, publisherConfig.address) && Intrinsics.areEqual(this.email, publisherConfig.email) && Intrinsics.areEqual(this.website, publisherConfig.website);
    }

    /**
     * Uses the 31-multiplier chain, where a null field adds 0. With all five fields null, every
     * step stays 0 and the result is 0.
     */
    @Override
    public int hashCode() {
        String legalName = this.legalName;
        int afterLegalName = (legalName == null ? 0 : legalName.hashCode()) * 31;
        String country = this.country;
        int afterCountry = (afterLegalName + (country == null ? 0 : country.hashCode())) * 31;
        String address = this.address;
        int afterAddress = (afterCountry + (address == null ? 0 : address.hashCode())) * 31;
        String email = this.email;
        int afterEmail = (afterAddress + (email == null ? 0 : email.hashCode())) * 31;
        String website = this.website;
        return afterEmail + (website != null ? website.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PublisherConfig(legalName=" + this.legalName + ", country=" + this.country + ", address=" + this.address + ", email=" + this.email + ", website=" + this.website + ")";
    }
}
