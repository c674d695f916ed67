/*
 * Generic Room DAO base with batch insert, update and delete over arrays. Insert replaces any row
 * whose primary key already exists.
 */
package com.selroria.lib_common.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseRoomDao<T> {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertWithReplace(models: Array<T>)
	
	@Update
	suspend fun update(models: Array<T>)
	
	@Delete
	suspend fun delete(models: Array<T>)
}
