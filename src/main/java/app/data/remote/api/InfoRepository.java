/*
 * Declares two info calls in suspend-function form: one resolves an AppVersion for a version code,
 * and the other only reports success or failure.
 */
package app.data.remote.api;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.data.remote.model.enums.AppVersion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InfoRepository {
    Object getAppVersion(int versionCode, Continuation<? super Result<? extends AppVersion>> continuation);

    Object getInfo(Continuation<? super Result<Unit>> continuation);
}
