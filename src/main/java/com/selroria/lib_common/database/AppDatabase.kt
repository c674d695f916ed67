/*
 * Room database whose only table holds OfflineFormModel rows, kept as a process-wide singleton.
 * init must run before INSTANCE is read. Double-checked locking means only the first call builds
 * the database, and later calls are ignored even if they pass another name.
 */
package com.selroria.lib_common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selroria.lib_common.database.dao.OfflineFormDao
import com.selroria.lib_common.database.model.OfflineFormModel

@Database(entities = [OfflineFormModel::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
	abstract fun offlineFormDao(): OfflineFormDao

	companion object {
		@Volatile
		var INSTANCE: AppDatabase? = null

		@JvmStatic
		fun init(context: Context, databaseName: String) {
			INSTANCE ?: synchronized(this) {
				INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, databaseName).build().also { INSTANCE = it }
			}
		}
	}
}
