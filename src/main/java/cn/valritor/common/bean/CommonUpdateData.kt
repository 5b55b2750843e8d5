/*
 * Declares another empty class, with no fields or methods.
 */
package cn.valritor.common.bean

class CommonUpdateData(

)
