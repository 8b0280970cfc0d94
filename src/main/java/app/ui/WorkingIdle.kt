package app.ui

/** The progress state while no PDF work is running. */
object WorkingIdle : ProgressState
