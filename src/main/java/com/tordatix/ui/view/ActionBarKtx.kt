package com.tordatix.ui.view

// Top-level form of ActionBarAdapter.setBack that callers import by name.

fun ActionBar.setBack(action: () -> Unit) = ActionBarAdapter.run { this@setBack.setBack(action) }
