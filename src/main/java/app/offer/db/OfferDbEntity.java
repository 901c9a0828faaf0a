/*
 * Holds one offer as a flat record whose fields are all final except id, set once through the
 * constructor. equals, hashCode and toString are written out by hand over the same thirty-one
 * fields in constructor order, so two instances compare equal when every field matches, with null
 * allowed in every reference field. A new field has to be added to the constructor, equals,
 * hashCode and toString together, or equal objects can stop producing equal hashes.
 */
package app.offer.db;

import io.talmebex.flex.presentation.showroom.FeatureResult;
import io.talmebex.flex.presentation.showroom.GalleryImageResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are declared in a different order from the constructor parameters; equals, hashCode and
 * toString walk the constructor order, and that order is what shapes hash values.
 */
public final class OfferDbEntity {
    public final String acceleration;
    public final String availability;
    public final String backgroundImagePath;
    public final String bags;
    public final String co2Combined;
    public final String copyTagLine;
    public final String copyTagLineNL;
    /**
     * Numeric fields are boxed, so null is allowed and differs from zero in equals; both still add
     * 0 to hashCode, which is a permitted collision.
     */
    public final Integer daysBeforeSwap;
    /**
     * distanceLimit as text and distanceLimitKm as a number are stored independently, and equals
     * compares both.
     */
    public final String distanceLimit;
    public final Integer distanceLimitKm;
    public final Integer doorsAmount;
    public final String driveType;
    /**
     * Float.equals compares bit patterns, so a NaN value equals another NaN, while 0.0f and -0.0f
     * are unequal and hash differently.
     */
    public final Float fuelConsumption;
    /**
     * The list is kept by the reference passed to the constructor; changing its contents later
     * changes equals and hashCode of this entity.
     */
    public final List<GalleryImageResult> galleryImages;
    public final String imagePath;
    public final Integer minimalContractDuration;
    public final String model;
    public final String modelNL;
    public final String offerId;
    /**
     * Compared and hashed through Double.equals and Double.hashCode, with the same NaN and
     * signed-zero behaviour as fuelConsumption.
     */
    public final Double price;
    public final Integer seatsAmount;
    public final String tagLine;
    public final String tagLineNL;
    public final String title;
    public final String titleNL;
    public final Integer trialDaysDuration;
    public final Integer swapsAmount;
    public final List<FeatureResult> features;
    /**
     * Three states: null, true or false; in hashCode they contribute 0, 1231 and 1237
     * respectively.
     */
    public final Boolean isServiced;
    public final Boolean isRoadsideAssisted;
    /**
     * The only non-final field. Because it takes part in equals and hashCode, reassigning it while
     * the entity is a HashMap key or HashSet member leaves it filed under its old hash.
     */
    public int id;

    /**
     * Assigns each argument straight to its field with no validation, so any argument may be null
     * except the primitive id, which comes last. Callers passing arguments by position must follow
     * this order, not the field declaration order.
     */
    public OfferDbEntity(String offerId, String availability, String imagePath, Integer seatsAmount, Integer doorsAmount, String driveType, String model, String modelNL, String title, String titleNL, String tagLine, String tagLineNL, String copyTagLine, String copyTagLineNL, Double price, String co2Combined, Float fuelConsumption, Boolean isServiced, Boolean isRoadsideAssisted, List<GalleryImageResult> galleryImages, List<FeatureResult> features, Integer daysBeforeSwap, Integer swapsAmount, Integer minimalContractDuration, String distanceLimit, String acceleration, Integer distanceLimitKm, Integer trialDaysDuration, String backgroundImagePath, String bags, int id) {
        this.offerId = offerId;
        this.availability = availability;
        this.imagePath = imagePath;
        this.seatsAmount = seatsAmount;
        this.doorsAmount = doorsAmount;
        this.driveType = driveType;
        this.model = model;
        this.modelNL = modelNL;
        this.title = title;
        this.titleNL = titleNL;
        this.tagLine = tagLine;
        this.tagLineNL = tagLineNL;
        this.copyTagLine = copyTagLine;
        this.copyTagLineNL = copyTagLineNL;
        this.price = price;
        this.co2Combined = co2Combined;
        this.fuelConsumption = fuelConsumption;
        this.isServiced = isServiced;
        this.isRoadsideAssisted = isRoadsideAssisted;
        this.galleryImages = galleryImages;
        this.features = features;
        this.daysBeforeSwap = daysBeforeSwap;
        this.swapsAmount = swapsAmount;
        this.minimalContractDuration = minimalContractDuration;
        this.distanceLimit = distanceLimit;
        this.acceleration = acceleration;
        this.distanceLimitKm = distanceLimitKm;
        this.trialDaysDuration = trialDaysDuration;
        this.backgroundImagePath = backgroundImagePath;
        this.bags = bags;
        this.id = id;
    }

    public boolean equals(Object other) {
        // The same reference short-circuits to true before any field is read.
        if (this != other) {
            if (other instanceof OfferDbEntity) {
                OfferDbEntity offerDbEntity = (OfferDbEntity) other;
                // Intrinsics.areEqual is a null-safe equals: two nulls match, and a null never
                // matches a value. Lists match element by element through their own equals, and
                // the int id is compared with ==. One differing field, even id alone, makes the
                // result false.
                if (Intrinsics.areEqual(this.offerId, offerDbEntity.offerId) && Intrinsics.areEqual(this.availability, offerDbEntity.availability) && Intrinsics.areEqual(this.imagePath, offerDbEntity.imagePath) && Intrinsics.areEqual(this.seatsAmount, offerDbEntity.seatsAmount) && Intrinsics.areEqual(this.doorsAmount, offerDbEntity.doorsAmount) && Intrinsics.areEqual(this.driveType, offerDbEntity.driveType) && Intrinsics.areEqual(this.model, offerDbEntity.model) && Intrinsics.areEqual(this.modelNL, offerDbEntity.modelNL) && Intrinsics.areEqual(this.title, offerDbEntity.title) && Intrinsics.areEqual(this.titleNL, offerDbEntity.titleNL) && Intrinsics.areEqual(this.tagLine, offerDbEntity.tagLine) && Intrinsics.areEqual(this.tagLineNL, offerDbEntity.tagLineNL) && Intrinsics.areEqual(this.copyTagLine, offerDbEntity.copyTagLine) && Intrinsics.areEqual(this.copyTagLineNL, offerDbEntity.copyTagLineNL) && Intrinsics.areEqual(this.price, offerDbEntity.price) && Intrinsics.areEqual(this.co2Combined, offerDbEntity.co2Combined) && Intrinsics.areEqual(this.fuelConsumption, offerDbEntity.fuelConsumption) && Intrinsics.areEqual(this.isServiced, offerDbEntity.isServiced) && Intrinsics.areEqual(this.isRoadsideAssisted, offerDbEntity.isRoadsideAssisted) && Intrinsics.areEqual(this.galleryImages, offerDbEntity.galleryImages) && Intrinsics.areEqual(this.features, offerDbEntity.features) && Intrinsics.areEqual(this.daysBeforeSwap, offerDbEntity.daysBeforeSwap) && Intrinsics.areEqual(this.swapsAmount, offerDbEntity.swapsAmount) && Intrinsics.areEqual(this.minimalContractDuration, offerDbEntity.minimalContractDuration) && Intrinsics.areEqual(this.distanceLimit, offerDbEntity.distanceLimit) && Intrinsics.areEqual(this.acceleration, offerDbEntity.acceleration) && Intrinsics.areEqual(this.distanceLimitKm, offerDbEntity.distanceLimitKm) && Intrinsics.areEqual(this.trialDaysDuration, offerDbEntity.trialDaysDuration) && Intrinsics.areEqual(this.backgroundImagePath, offerDbEntity.backgroundImagePath) && Intrinsics.areEqual(this.bags, offerDbEntity.bags) && this.id == offerDbEntity.id) {
                    return true;
                }
            }
            // Reached when other is null, of another type, or differs in any field.
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing runs through the fields in constructor order with the step result = (result + h)
        // * 31, where a null field contributes h = 0.
        String offerId = this.offerId;
        int bagsHash = 0;
        int result = (offerId != null ? offerId.hashCode() : 0) * 31;
        String availability = this.availability;
        // Each line adds the next field's hash before multiplying by 31, so earlier fields end up
        // multiplied by 31 more times than later ones and swapping two values changes the hash.
        result = (result + (availability != null ? availability.hashCode() : 0)) * 31;
        String imagePath = this.imagePath;
        result = (result + (imagePath != null ? imagePath.hashCode() : 0)) * 31;
        Integer seatsAmount = this.seatsAmount;
        result = (result + (seatsAmount != null ? seatsAmount.hashCode() : 0)) * 31;
        Integer doorsAmount = this.doorsAmount;
        result = (result + (doorsAmount != null ? doorsAmount.hashCode() : 0)) * 31;
        String driveType = this.driveType;
        result = (result + (driveType != null ? driveType.hashCode() : 0)) * 31;
        String model = this.model;
        result = (result + (model != null ? model.hashCode() : 0)) * 31;
        String modelNL = this.modelNL;
        result = (result + (modelNL != null ? modelNL.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String titleNL = this.titleNL;
        result = (result + (titleNL != null ? titleNL.hashCode() : 0)) * 31;
        String tagLine = this.tagLine;
        result = (result + (tagLine != null ? tagLine.hashCode() : 0)) * 31;
        String tagLineNL = this.tagLineNL;
        result = (result + (tagLineNL != null ? tagLineNL.hashCode() : 0)) * 31;
        String copyTagLine = this.copyTagLine;
        result = (result + (copyTagLine != null ? copyTagLine.hashCode() : 0)) * 31;
        String copyTagLineNL = this.copyTagLineNL;
        result = (result + (copyTagLineNL != null ? copyTagLineNL.hashCode() : 0)) * 31;
        Double price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        String co2Combined = this.co2Combined;
        result = (result + (co2Combined != null ? co2Combined.hashCode() : 0)) * 31;
        Float fuelConsumption = this.fuelConsumption;
        result = (result + (fuelConsumption != null ? fuelConsumption.hashCode() : 0)) * 31;
        Boolean isServiced = this.isServiced;
        result = (result + (isServiced != null ? isServiced.hashCode() : 0)) * 31;
        Boolean isRoadsideAssisted = this.isRoadsideAssisted;
        result = (result + (isRoadsideAssisted != null ? isRoadsideAssisted.hashCode() : 0)) * 31;
        List<GalleryImageResult> galleryImages = this.galleryImages;
        // List.hashCode combines element hashes in order, so the same items in another order give
        // a different value, matching the order-sensitive List.equals.
        result = (result + (galleryImages != null ? galleryImages.hashCode() : 0)) * 31;
        List<FeatureResult> features = this.features;
        result = (result + (features != null ? features.hashCode() : 0)) * 31;
        Integer daysBeforeSwap = this.daysBeforeSwap;
        result = (result + (daysBeforeSwap != null ? daysBeforeSwap.hashCode() : 0)) * 31;
        Integer swapsAmount = this.swapsAmount;
        result = (result + (swapsAmount != null ? swapsAmount.hashCode() : 0)) * 31;
        Integer minimalContractDuration = this.minimalContractDuration;
        result = (result + (minimalContractDuration != null ? minimalContractDuration.hashCode() : 0)) * 31;
        String distanceLimit = this.distanceLimit;
        result = (result + (distanceLimit != null ? distanceLimit.hashCode() : 0)) * 31;
        String acceleration = this.acceleration;
        result = (result + (acceleration != null ? acceleration.hashCode() : 0)) * 31;
        Integer distanceLimitKm = this.distanceLimitKm;
        result = (result + (distanceLimitKm != null ? distanceLimitKm.hashCode() : 0)) * 31;
        Integer trialDaysDuration = this.trialDaysDuration;
        result = (result + (trialDaysDuration != null ? trialDaysDuration.hashCode() : 0)) * 31;
        String backgroundImagePath = this.backgroundImagePath;
        result = (result + (backgroundImagePath != null ? backgroundImagePath.hashCode() : 0)) * 31;
        String bags = this.bags;
        // bags is the last reference field, so its hash is held in bagsHash and added in the final
        // expression instead of in the running pattern.
        if (bags != null) {
            bagsHash = bags.hashCode();
        }
        // int arithmetic wraps silently on overflow, which does no harm to a hash.
        // Integer.hashCode(id) is id itself, so with every other field null and id 5 the result is
        // (0 + 0) * 31 + 5 = 5.
        return ((result + bagsHash) * 31) + Integer.hashCode(this.id);
    }

    public String toString() {
        // Builds a one-line description in constructor order; null fields print as null and lists
        // print through their own toString.
        StringBuilder builder = new StringBuilder("OfferDbEntity(offerId=");
        builder.append(this.offerId);
        builder.append(", availability=");
        builder.append(this.availability);
        builder.append(", imagePath=");
        builder.append(this.imagePath);
        builder.append(", seatsAmount=");
        builder.append(this.seatsAmount);
        builder.append(", doorsAmount=");
        builder.append(this.doorsAmount);
        builder.append(", driveType=");
        builder.append(this.driveType);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", modelNL=");
        builder.append(this.modelNL);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", titleNL=");
        builder.append(this.titleNL);
        builder.append(", tagLine=");
        builder.append(this.tagLine);
        builder.append(", tagLineNL=");
        builder.append(this.tagLineNL);
        builder.append(", copyTagLine=");
        builder.append(this.copyTagLine);
        builder.append(", copyTagLineNL=");
        builder.append(this.copyTagLineNL);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", co2Combined=");
        builder.append(this.co2Combined);
        builder.append(", fuelConsumption=");
        builder.append(this.fuelConsumption);
        builder.append(", isServiced=");
        builder.append(this.isServiced);
        builder.append(", isRoadsideAssisted=");
        builder.append(this.isRoadsideAssisted);
        builder.append(", galleryImages=");
        builder.append(this.galleryImages);
        builder.append(", features=");
        builder.append(this.features);
        builder.append(", daysBeforeSwap=");
        builder.append(this.daysBeforeSwap);
        builder.append(", swapsAmount=");
        builder.append(this.swapsAmount);
        builder.append(", minimalContractDuration=");
        builder.append(this.minimalContractDuration);
        builder.append(", distanceLimit=");
        builder.append(this.distanceLimit);
        builder.append(", acceleration=");
        builder.append(this.acceleration);
        builder.append(", distanceLimitKm=");
        builder.append(this.distanceLimitKm);
        builder.append(", trialDaysDuration=");
        builder.append(this.trialDaysDuration);
        builder.append(", backgroundImagePath=");
        builder.append(this.backgroundImagePath);
        builder.append(", bags=");
        builder.append(this.bags);
        builder.append(", id=");
        // id is appended last, matching its place as the final constructor parameter, then the
        // closing parenthesis ends the text.
        return builder.append(this.id).append(")").toString();
    }
}
