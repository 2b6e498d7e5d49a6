/*
 * Declares an empty model class with no fields or methods of its own.
 */
package com.ixravel.solosdk.api.models.objects;


public class MenuComponentGroup {
}
