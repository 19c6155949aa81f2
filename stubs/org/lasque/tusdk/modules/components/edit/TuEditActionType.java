/*
 * Stand-in for the image SDK (not served): the tools of the multiple editor.
 */
package org.lasque.tusdk.modules.components.edit;

public enum TuEditActionType {
	TypeFilter, TypeSticker, TypeText, TypeSkin, TypeCuter, TypeAdjust, TypeAperture, TypeHolyLight,
	TypeVignette, TypeSharpness
}
