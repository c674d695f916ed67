/*
 * Keeps a department id, a section id and one floor string per ppid in the MMKV store
 * "process_inspection". Each getter reads the key its saver writes, and the floor keys embed the
 * ppid.
 */
package com.selroria.lib_process_inspection.mmkv

import com.tencent.mmkv.MMKV

object PIKV {

    private val mmkv: MMKV = MMKV.mmkvWithID("process_inspection")


    fun saveDeptId(deptId: String?) = mmkv.encode("deptId", deptId)

    fun getDeptId(): String? = mmkv.decodeString("deptId")

    fun saveSectionId(sectionId: String?) = mmkv.encode("sectionId", sectionId)

    fun getSectionId(): String? = mmkv.decodeString("sectionId")

    fun saveFloor(ppid: Int, floor: String?) = mmkv.encode("$ppid☎floor", floor)

    fun getFloor(ppid: Int): String? = mmkv.decodeString("$ppid☎floor")
}
