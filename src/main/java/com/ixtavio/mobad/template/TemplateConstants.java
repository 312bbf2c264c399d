/*
 * Declares a final class with no fields or methods.
 */
package com.ixtavio.mobad.template;

public final class TemplateConstants {
}
