/*
 * Saves three notification opt-in flags: UpdateMarketingPreferenceParams carries the email, text
 * message and push choices, and doExecute unpacks them in that order into the data source's
 * saveNotificationSettings call together with the caller's continuation.
 */
package app.domain.customer.profile;

import app.data.delivery.DeliveryRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMarketingPreferenceUseCase extends UseCase {
    public final DeliveryRemoteDataSource profileRepository;

    /**
     * Immutable value holder; equality compares the three flags one by one.
     */
    public static final class UpdateMarketingPreferenceParams {
        public final boolean emailChecked;
        public final boolean textMessagesChecked;
        public final boolean pushNotificationsChecked;

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof UpdateMarketingPreferenceParams && this.emailChecked == ((UpdateMarketingPreferenceParams) other).emailChecked && this.textMessagesChecked == ((UpdateMarketingPreferenceParams) other).textMessagesChecked && this.pushNotificationsChecked == ((UpdateMarketingPreferenceParams) other).pushNotificationsChecked;
        }

        @Override
        public int hashCode() {
            // Each flag contributes 1 when true and 0 when false, folded as ((email * 31) + text)
            // * 31 + push. For example email only gives 31 * 31 = 961, and all three true give (31
            // + 1) * 31 + 1 = 993, so the eight combinations never collide.
            int result;
            boolean textChecked;
            byte trueHash;
            byte falseHash;
            trueHash = 1;
            falseHash = 0;
            int emailHash = this.emailChecked ? trueHash : 0;
            int hash = emailHash * 31;
            textChecked = this.textMessagesChecked;
            int textHash;
            if (textChecked) {
                textHash = trueHash;
            } else {
                textHash = 0;
            }

            hash = (hash + textHash) * 31;
            boolean pushChecked = this.pushNotificationsChecked;
            // The push flag is added last without a further multiply, so it only moves the hash by
            // 0 or 1.
            if (pushChecked) {
                return hash + trueHash;
            }

            result = hash + falseHash;
            return result;
        }

        @Override
        public String toString() {
            return "UpdateMarketingPreferenceParams(emailChecked=" + this.emailChecked + ", textMessagesChecked=" + this.textMessagesChecked + ", pushNotificationsChecked=" + this.pushNotificationsChecked + ")";
        }

        public UpdateMarketingPreferenceParams(boolean emailChecked, boolean textMessagesChecked, boolean pushNotificationsChecked) {
            this.emailChecked = emailChecked;
            this.textMessagesChecked = textMessagesChecked;
            this.pushNotificationsChecked = pushNotificationsChecked;
        }
    }

    @Override
    public Object doExecute(Object input, Continuation continuation) {
        // Input must be UpdateMarketingPreferenceParams; another type fails with
        // ClassCastException.
        UpdateMarketingPreferenceParams params = (UpdateMarketingPreferenceParams) input;
        // The flags are passed positionally, so their order here must match the parameter order of
        // saveNotificationSettings.
        return this.profileRepository.saveNotificationSettings(
                params.emailChecked, params.textMessagesChecked,
                params.pushNotificationsChecked, continuation);
    }

    public UpdateMarketingPreferenceUseCase(DeliveryRemoteDataSource profileRepository) {
        // Rejects a null data source, reporting it as updateProfileRepository.
        if (profileRepository == null) {
            Intrinsics.checkNotNullParameter(null, "updateProfileRepository");
            throw null;
        }
        this.profileRepository = profileRepository;
    }
}
