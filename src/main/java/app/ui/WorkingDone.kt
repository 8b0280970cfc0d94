package app.ui

/** The progress state once a PDF has been written. */
object WorkingDone : ProgressState
