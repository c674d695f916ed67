/*
 * Room queries over offline_form_model, filtered by user and ordered newest first by
 * last_modified_time. Batch writes are inherited from BaseRoomDao. Reads are suspend functions.
 * The delete queries are blocking and return the number of rows removed, so they must be called
 * off the main thread, because the AppDatabase builder does not allow main-thread queries.
 */
package com.selroria.lib_common.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.selroria.lib_common.database.model.OfflineFormModel

@Dao
interface OfflineFormDao : BaseRoomDao<OfflineFormModel> {
	/**
	 * Removes the rows of every user, not just one.
	 */
	@Query("DELETE FROM offline_form_model")
	fun deleteAll(): Int

	// 查询所有Project
	@Query("SELECT * FROM offline_form_model WHERE user = :user ORDER BY last_modified_time DESC")
	suspend fun loadProjectList(user: String): List<OfflineFormModel>
	
	// 查询orgid对应的Category
	@Query("SELECT * FROM offline_form_model WHERE level = :type AND proj_org_id = :projectId AND user = :user ORDER BY last_modified_time DESC")
	suspend fun loadCategoryList(projectId: String, type: Int, user: String): List<OfflineFormModel>

	/**
	 * Matches level, project, section, category and user, newest first.
	 */
	@Query("SELECT * FROM offline_form_model WHERE level = :type AND proj_org_id = :projectId " +
		"AND proj_section_id = :sectionId AND proj_category_id = :categoryId AND user = :user ORDER BY last_modified_time DESC")
	suspend fun loadUserFormList(projectId: String, type: Int, sectionId: String, categoryId: String, user: String): List<OfflineFormModel>

	/**
	 * Matches on proj_org_id alone, so every level stored for that project and user is removed.
	 */
	@Query("DELETE FROM offline_form_model WHERE proj_org_id = :id AND user = :user")
	fun deleteModel(id: String, user: String): Int
	
	/**
	 * The bound is inclusive and ignores user: a row stamped exactly deleteTime is deleted for all
	 * users.
	 */
	@Query("DELETE FROM offline_form_model WHERE last_modified_time <= :deleteTime")
	fun deleteOverList(deleteTime: Long): Int
}
