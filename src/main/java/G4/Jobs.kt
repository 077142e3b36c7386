package G4

import kotlinx.coroutines.Job
import tasks.TaskHandle

/** Job: c is cancel. */
interface s0_2 : Job {
    fun c(cause: java.util.concurrent.CancellationException?) = cancel(cause)
}

interface E0_2 : s0_2, TaskHandle

class JobHolder(job: Job) : E0_2, Job by job
