/*
 * Declares an empty class with no properties or behaviour of its own.
 */
package cn.valritor.common.bean

class CommonSuccessData ()
