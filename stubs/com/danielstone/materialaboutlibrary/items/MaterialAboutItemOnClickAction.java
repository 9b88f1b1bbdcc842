/*
 * Stand-in for the about-screen library's click action, which no registry here serves.
 */
package com.danielstone.materialaboutlibrary.items;

public interface MaterialAboutItemOnClickAction {
    void onClick();
}
