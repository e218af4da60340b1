// Stand-in for gms Tasks' Continuation: then turns a finished task into a result.
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
