/*
 * Keeps the signed-in session in one SharedPreferences instance: tokens from saveCredentials, the
 * user record as Gson JSON, and per-user boolean flags. Reads and writes mostly go through the
 * static helpers, which throw UninitializedPropertyAccessException if sharedPreferences is still
 * null. User info is tied to the access token: it is only written, and only read back, while a
 * non-blank access token is stored. Flag methods build keys by appending the current user's id to
 * a fixed prefix, so clearSession, which drops tokens, user info and sign-up fields, leaves those
 * flags in place.
 */
package app.auth.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.util.mapping.AppUtilsKt;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.data.remote.model.UserInfoBean;
import io.talmebex.flex.domain.model.CredentialsEntity;
import io.talmebex.flex.domain.model.UserInfoEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static holder for authentication and user session-related data kept in SharedPreferences.
 *
 * Key responsibilities:
 * - Store and retrieve authentication tokens (access, refresh, ID).
 * - Manage user session state (e.g., terms acceptance, congratulation screen).
 * - Handle user-specific data (e.g., user info, feedback flags).
 *
 * {@link #sharedPreferences} must be set before any other method is called.
 */
public final class AuthStorage {
    /**
     * One Gson instance serves both directions: saveUserInfo writes user info with it and
     * readUserInfoBean parses that JSON back into UserInfoBean.
     */
    public static final Gson gson = new Gson();

    public static final AuthStorage Companion = null;

    public static final void writeString(String key, String value) {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        } else {
            // throwUninitializedPropertyAccessException always throws, naming the unset field; the
            // throw null after it is never reached and only ends the branch without a return
            // value.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static final void writeLong(String key, Long value) {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            // A null Long is stored as 0, so readers cannot tell a missing value from an explicit
            // zero.
            sharedPreferences.edit().putLong(key, value != null ? value.longValue() : 0L).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static final void writeBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static final String readString(String key) {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            // getString is given an empty-string default, so an absent key reaches orEmpty as that
            // default rather than as null.
            return ViewExtensionsKt.orEmpty(sharedPreferences.getString(key, ""));
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public static final boolean readBoolean(String key) {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            return ViewExtensionsKt.orFalse(sharedPreferences.getBoolean(key, false));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static final void saveCredentials(CredentialsEntity credentials) {
        // Each token is written only when non-blank, so credentials carrying a blank id token keep
        // the previously stored id token instead of overwriting it.
        if (!StringsKt.isBlank(credentials.getIdToken())) {
            writeString("id_token", credentials.getIdToken());
        }
        if (!StringsKt.isBlank(credentials.getRefreshToken())) {
            writeString("refresh_token", credentials.getRefreshToken());
        }
        if (!StringsKt.isBlank(credentials.getAccessToken())) {
            writeString("access_token", credentials.getAccessToken());
        }
        if (!StringsKt.isBlank(credentials.getTokenType())) {
            writeString("token_type", credentials.getTokenType());
        }
        // Unlike the tokens, this is written unconditionally: the getExpiresIn value is stored as
        // is under expires_at, and a null becomes 0 through writeLong.
        writeLong("expires_at", credentials.getExpiresIn());
    }

    public static final boolean clearSession() {
        SharedPreferences sharedPreferences = AuthStorage.sharedPreferences;
        if (sharedPreferences != null) {
            // All removals share one editor, and commit() writes synchronously and returns whether
            // the write succeeded. Only these fixed keys go; per-user flag keys built from a
            // prefix plus user id stay.
            return sharedPreferences.edit()
                    .remove("user_info")
                    .remove("id_token")
                    .remove("refresh_token")
                    .remove("access_token")
                    .remove("token_type")
                    .remove("expires_at")
                    .remove("sign_up_data_username")
                    .remove("sign_up_data_first_name")
                    .remove("sign_up_data_last_name")
                    .remove("sign_up_data_phone_number")
                    .remove("sign_up_data_selected_offer_id")
                    .commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static final UserInfoEntity getCurrentUser() {
        return AppUtilsKt.toUserInfoEntity(readUserInfoBean());
    }

    public static final UserInfoBean readUserInfoBean() {
        String accessToken = readString("access_token");
        // Without a stored access token, any stored user info is ignored and callers get null.
        if (StringsKt.isBlank(accessToken)) {
            return null;
        }
        // unreadable stored user info is treated as no user
        try {
            return gson.fromJson(readString("user_info"), UserInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static final void saveUserInfo(UserInfoBean userInfo) {
        String userInfoJson;
        String accessToken = readString("access_token");
        // user info is only kept while an access token is stored
        if (StringsKt.isBlank(accessToken)) {
            // SharedPreferences treats putString with null as removing the key, so saving while no
            // access token is stored deletes any earlier user_info.
            userInfoJson = null;
        } else {
            userInfoJson = gson.toJson(userInfo);
        }
        writeString("user_info", userInfoJson);
    }

    public static final void markCongratulationScreenShown() {
        // The key is prefix plus user id, e.g. id 42 gives is_congratulation_screen_was_shown42,
        // so each user on the device has a separate flag; the feedback and hint methods use the
        // same scheme.
        writeBoolean("is_congratulation_screen_was_shown" + getCurrentUser().getUserId(), true);
    }

    public static final boolean isCongratulationScreenShown() {
        return readBoolean("is_congratulation_screen_was_shown" + getCurrentUser().getUserId());
    }

    public static final void markFeedbackDialogShown() {
        writeBoolean("is_feedback_dialog_was_shown" + getCurrentUser().getUserId(), true);
    }

    public static final boolean isFeedbackDialogShown() {
        return readBoolean("is_feedback_dialog_was_shown" + getCurrentUser().getUserId());
    }

    /**
     * Whether the key has been written at all, whatever its value.
     */
    public static final boolean isBoolPreferenceExist(String key) {
        return sharedPreferences.contains(key);
    }

    public static final void saveHintShowedBefore() {
        writeBoolean("is_last_page_hint_was_shown" + getCurrentUser().getUserId(), true);
    }

    public static final boolean isHintShowedBefore() {
        return readBoolean("is_last_page_hint_was_shown" + getCurrentUser().getUserId());
    }

    public static final boolean isTermsAccepted() {
        String userId = getCurrentUser().getUserId();
        // A blank user id counts as accepted without reading any key.
        if (StringsKt.isBlank(userId)) {
            return true;
        }
        return readBoolean("is_user_accept_terms_and_condition" + userId);
    }

    /**
     * Each read/write helper copies this into a local and throws if it is null, so it only has to
     * be assigned before the first helper call.
     */
    public static SharedPreferences sharedPreferences;
}
