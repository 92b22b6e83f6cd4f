/*
 * Keeps one process-wide Room database built on the application context, hands out its two DAOs,
 * and can empty every table away from the main thread.
 */
package co.dorrevia.core.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import co.dorrevia.core.data.model.BranchContactDao
import co.dorrevia.core.data.model.RewardsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BranchRoomDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: BranchRoomDatabase? = null

        @JvmStatic
        fun getDatabase(
            context: Context,
            dbName: String
        ): BranchRoomDatabase {
            // This is double-checked locking. The volatile read skips the lock once the database
            // is built, and the re-check inside the lock stops two racing callers from each
            // building one. dbName only counts on the first call.
            return instance ?: synchronized(this) {
                instance?.let { return@synchronized it }
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    BranchRoomDatabase::class.java,
                    dbName
                ).fallbackToDestructiveMigrationFrom(1, 2).build()

                instance = db
                return@synchronized db
            }
        }

        /**
         * This does nothing before getDatabase has run, and the IO dispatcher keeps clearAllTables
         * off the main thread.
         */
        suspend fun clearDatabase() = withContext(Dispatchers.IO) {
            instance?.clearAllTables()
        }
    }

    abstract fun getBranchContactDao(): BranchContactDao

    abstract fun getRewardsDao(): RewardsDao
}
