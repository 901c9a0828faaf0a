/*
 * Declares one suspend-style status call that completes with a Result<Unit>.
 */
package app.data.remote.api;

import app.minodex.ui.nav.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LanroLixRepository {
    Object getLanroLixStatus(Continuation<? super Result<Unit>> continuation);
}
