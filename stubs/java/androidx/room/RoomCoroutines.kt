// Stand-in for androidx.room:room-ktx (CoroutinesRoom.execute and RoomDatabase.withTransaction),
// which no registry serves at the Room 2.2.x of this app. DAO work runs on an I/O thread; a
// transaction keeps its thread, and DAO calls made inside it run there.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            if (db.isOpen && db.inTransaction()) callable.call()
            else withContext(Dispatchers.IO) { callable.call() }
    }
}

/** Runs [block] in one transaction; the DAO calls in it run on the transaction's thread. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = withContext(Dispatchers.IO) {
    runBlocking {
        beginTransaction()
        try {
            block().also { setTransactionSuccessful() }
        } finally {
            endTransaction()
        }
    }
}
