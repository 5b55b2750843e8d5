/*
 * Declares an empty class with no fields or methods.
 */
package cn.valritor.common.ad.dialog;

public class DislikeDialog {
}
