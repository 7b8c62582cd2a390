/*
 * Runs one selector loop that drives non-blocking TCP channels: callers open a channel with
 * registerChannel, connect it with connectAsync, then queue writes with sendAsync and one read at
 * a time with receiveAsync. Callers never touch the selector themselves; they append
 * ChangeRequests (type 1 registers, type 2 replaces interest ops) under the pendingChanges lock
 * and wake the selector, and run() applies them before each select. Readiness is then routed to
 * completeConnection, read or write, which hand finished SocketAsyncArgs to their
 * completedListener, with read listeners run on the thread pool. Connection handles, write queues
 * and pending reads live in per-channel maps, each guarded by its own lock.
 */
package com.zennotor.util.nio

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.CancelledKeyException
import java.nio.channels.ClosedChannelException
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel
import java.nio.channels.spi.SelectorProvider
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import n.n_2

/**
 * Class responsible for all Channel communications.
 */
class NioClient
@Inject
constructor(
    /**
     * Aggregator for sending events.
     */
    private val interactionEventAggregator: IInteractionEventAggregator,
    threadFactory: ThreadFactory
) : Runnable {

    /**
     * Specifies whether the client is shutting down.
     */
    @Volatile
    private var isFinishing = false

    /**
     * Multiplexed Selector
     */
    private val selector: Selector by lazy { SelectorProvider.provider().openSelector() }

    /**
     * Thread pool for send/receive operations
     */
    private val threadPool: ExecutorService by lazy { Executors.newCachedThreadPool(threadFactory) }

    /**
     * A list of pending change requests.
     */
    private val pendingChanges = LinkedList<ChangeRequest>()

    /**
     * Dictionary of channel unique identifiers.
     */
    private val channelIds = hashMapOf<SocketChannel, String>()

    /**
     * The data to be sent.
     */
    private val dataToSend = hashMapOf<SocketChannel, MutableList<SocketAsyncArgs>>()

    /**
     * Collection of pending reads.
     */
    private val pendingReads = hashMapOf<SocketChannel, SocketAsyncArgs>()

    /**
     * Monitor to lock completionHandles
     */
    private val completionHandlesSyncObject = SyncObject(n_2.a(54127))

    /**
     * Dictionary of completion handles.
     */
    private val completionHandles = hashMapOf<SocketChannel, SocketAsyncArgs>()

    /**
     * Selector loop; runs until the client is shut down.
     */
    override fun run() {
        Timber.i(n_2.a(54158))

        // Set by shutDown or by the IOException handlers below; it is checked once per pass, after
        // select returns.
        while (!isFinishing) {
            try {

                // Queued changes are applied here on the selector thread before blocking in
                // select, so a caller must wake the selector for its change to be seen promptly.
                synchronized(pendingChanges) {
                    // Collects type 2 changes whose channel has no key yet; they are put back
                    // after the clear below and retried next pass, e.g. a sendAsync change that
                    // arrives before connectAsyncImpl's type 1 registration has been applied.
                    val deferred = LinkedList<ChangeRequest>()
                    for (change in pendingChanges) {
                        when (change.type) {
                            1 -> {
                                Timber.d(n_2.a(54163), channelIds[change.socketChannel])
                                // The interest set comes from connectAsyncImpl: OP_CONNECT for a
                                // pending connect or OP_READ for an immediate one.
                                change.socketChannel.register(selector, change.interestOps)
                            }
                            2 -> {
                                TraceLog.trace(
                                    n_2.a(54159)
                                        .plus(channelIds[change.socketChannel])
                                        .plus(n_2.a(54160))
                                        .plus(change.interestOps)
                                )
                                val key = change.socketChannel.keyFor(selector)

                                if (key == null) {
                                    Timber.d(n_2.a(54161), channelIds[change.socketChannel])

                                    deferred.add(change)
                                    continue
                                }

                                // Replaces the whole interest set, so an OP_WRITE request from
                                // sendAsync stops read readiness until write restores OP_READ.
                                key.interestOps(change.interestOps)
                            }
                            else -> throw VccSystemException(
                                n_2.a(54162) + change.type
                            )
                        }
                    }

                    // Processed changes are dropped and only the deferred ones are kept for the
                    // next pass.
                    this.pendingChanges.clear()
                    this.pendingChanges.addAll(deferred)
                }

                // Blocks until a channel is ready or wakeup is called by shutDown, sendAsync,
                // receiveAsync or the connect paths.
                selector.select()
                if (isFinishing) {
                    continue
                }

                val keys = selector.selectedKeys().iterator()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Removed by hand because the selector does not clear its selected-key set; a
                    // key left there would be handled again on the next pass.
                    keys.remove()

                    if (!key.isValid) {
                        Timber.e(n_2.a(54165))
                        continue
                    }

                    // Only one kind of readiness is handled per key per pass: connect before read,
                    // read before write, so a key reporting both read and write readiness only
                    // reads this pass.
                    if (key.isConnectable) {
                        Timber.d(n_2.a(54166))
                        completeConnection(key)
                    } else if (key.isReadable) {
                        read(key)
                    } else if (key.isWritable) {
                        // A failed write escapes write as a RuntimeException; only this channel is
                        // cancelled and closed, and the loop carries on with the other keys.
                        try {
                            write(key)
                        } catch (ex: RuntimeException) {
                            Timber.e(ex)
                            key.cancel()
                            runCatching { key.channel().close() }
                        }
                    }
                }
            } catch (ex: ClosedChannelException) {
                // ClosedChannelException extends IOException, so it must be caught first; both
                // handlers stop the loop and leave run by throwing, so the cleanup after the loop
                // does not run on these paths.
                isFinishing = true
                throw VccSystemException(n_2.a(54169), ex)
            } catch (ex: IOException) {
                isFinishing = true
                throw VccSystemException(n_2.a(54168), ex)
            } catch (ex: CancelledKeyException) {
                // A key cancelled between checks only costs this pass; the loop continues.
                Timber.w(n_2.a(54167), ex)
            }
        }

        // Reached only when isFinishing ended the loop; closes every registered channel, then the
        // selector.
        try {
            // Iterates a copy of the key set, so closing channels does not touch the set being
            // iterated.
            for (openKey in selector.keys().toList()) {
                openKey.channel().close()
            }
            selector.close()
        } catch (ex: IOException) {
            Timber.w(ex)
        }

        Timber.i(n_2.a(54170))
    }

    /**
     * Gets the SocketChannel from the given selector key.
     *
     * @param key The key to be found.
     * @return The channel of the key.
     */
    private fun getSocketForKey(key: SelectionKey): SocketChannel {
        // Every channel registered in run() comes from a ChangeRequest holding a SocketChannel, so
        // the cast holds for all keys.
        return key.channel() as SocketChannel
    }

    /**
     * Request a change. Thread safe
     *
     * @param request The change request.
     */
    private fun requestChange(request: ChangeRequest) {
        // Only queues the request; it takes effect on the next pass of run(), which is why callers
        // follow it with selector.wakeup().
        synchronized(pendingChanges) {
            pendingChanges.add(request)
        }
    }

    /**
     * Handles connecting channels.
     *
     * @param key The selection key.
     */
    private fun completeConnection(key: SelectionKey) {
        val socket = getSocketForKey(key)
        val id = channelIds[socket]

        Timber.d(n_2.a(54128), id)

        var completionHandle: SocketAsyncArgs? = null

        // Shares the lock with connectAsyncImpl, which stores the handle and queues the
        // registration while holding it, so the handle is in completionHandles before OP_CONNECT
        // can be reported.
        val criticalSection = CriticalSection(completionHandlesSyncObject)

        try {
            criticalSection.lock()

            // The handle is taken out of the map, so a later connect readiness for the same
            // channel cannot complete it twice.
            if (completionHandles.containsKey(socket)) {
                Timber.d(n_2.a(54129), id)

                completionHandle = completionHandles[socket]
                completionHandles.remove(socket)
            } else {
                Timber.w(n_2.a(54131), id)
            }
        } catch (ex: Exception) {
            Timber.e(ex, n_2.a(54133))
        } finally {
            criticalSection.unlock()
        }

        // Without a handle the connection is not finished here; only the interest set is changed
        // below.
        if (completionHandle != null) {
            try {
                Timber.i(n_2.a(54134), id)
                socket.finishConnect()
            } catch (ex: IOException) {
                // The key is cancelled so the selector stops reporting it.
                key.cancel()
                Timber.e(
                    VccSystemException(
                        n_2.a(54136) + id + ".",
                        ex
                    )
                )
                // Returns before switching to OP_READ, so the cancelled key is not touched again.
                return
            }

            Timber.i(n_2.a(54135), id)

            // The listener runs on the selector thread, so a slow listener delays every other
            // channel.
            completionHandle.completedListener.completed(completionHandle)
        }

        // Moves the channel from connect to read readiness; a read queued by receiveAsync is
        // served once data arrives.
        key.interestOps(SelectionKey.OP_READ)

        selector.wakeup()
    }

    /**
     * Reads data from channel.
     *
     * @param key The selection key.
     */
    @Throws(IOException::class)
    private fun read(key: SelectionKey) {
        val socket = getSocketForKey(key)
        val id = this.channelIds[socket]

        val command: SocketAsyncArgs

        // A readable key with no queued read returns without reading, leaving the bytes in the
        // socket; the read is removed from the map before reading so receiveAsync can queue the
        // next one.
        synchronized(pendingReads) {
            command = this.pendingReads[socket] ?: return

            this.pendingReads.remove(socket)
        }

        // An array holds the byte count set inside the buffer callback so it can be checked after
        // the callback returns.
        val numRead = intArrayOf(0)

        // Bytes are read straight into the command's serialization stream buffer.
        command.serializationStream.onInternalByteBufferForWriting({ theByteBuffer ->

            try {
                numRead[0] = socket.read(theByteBuffer)
            } catch (ex: IOException) {
                // A read failure cancels the key, closes the socket, publishes a READ
                // ChannelErrorEvent and throws; if closing also fails, a CLOSE event is published
                // instead and that exception is thrown.
                key.cancel()
                try {
                    socket.close()
                } catch (ex2: IOException) {
                    val exception = RuntimeException(
                        n_2.a(19203) + id + n_2.a(19199),
                        ex2
                    )
                    handleChannelCloseError(exception)
                    throw exception
                }
                val exception = VccSystemException(
                    n_2.a(19202) + id + n_2.a(19199),
                    ex
                )
                handleChannelReadError(exception)
                throw exception
            }

            TraceLog.trace(
                n_2.a(19200).plus(numRead[0])
                    .plus(n_2.a(19201))
                    .plus(id)
            )

        }, 0)

        // Zero bytes read: the listener is not called for this read.
        if (numRead[0] == 0) {
            return
        }
        // -1 means the peer closed the stream; the channel is closed and the key cancelled, but
        // the listener still runs below so the caller sees the end.
        if (numRead[0] == -1) {
            TraceLog.trace(6, n_2.a(54143), id!!)

            socket.close()
            key.cancel()
        }

        // Read listeners run on the pool, not on the selector thread.
        this.threadPool.execute {
            command.completedListener.completed(command)
        }

    }

    /**
     * Gets invoked when reading from a channel fails.
     *
     * @param ex The exception that occurred.
     */
    private fun handleChannelReadError(ex: VccSystemException) {
        // The same exception is also thrown by read, so this event is published in addition to the
        // throw.
        interactionEventAggregator
            .publish(
                ChannelErrorEvent(
                    ex,
                    ChannelErrorEvent.ChannelErrorType.READ
                )
            )
    }

    /**
     * Gets invoked when unable to close a channel.
     *
     * @param ex The exception that occurred.
     */
    private fun handleChannelCloseError(ex: RuntimeException) {
        interactionEventAggregator
            .publish(
                ChannelErrorEvent(
                    ex,
                    ChannelErrorEvent.ChannelErrorType.CLOSE
                )
            )
    }

    /**
     * Writes data to channel.
     *
     * @param key The selection key.
     */
    @Throws(IOException::class)
    private fun write(key: SelectionKey) {
        val socket = getSocketForKey(key)
        val id = channelIds[socket]

        // Returns without writing while the socket is not connected, leaving the queue as it is.
        if (socket.isConnected == false) {
            Timber.d(n_2.a(54145), id)

            return
        }

        // Completed messages are collected so their listeners are called after the dataToSend lock
        // is released.
        val completed = ArrayList<SocketAsyncArgs>(2)

        synchronized(dataToSend) {
            val queue = dataToSend[socket]

            // The queue is created by sendAsync before OP_WRITE is requested, and OP_WRITE is only
            // set through sendAsync, so it exists for any channel reaching here; messages go out
            // strictly in queue order.
            while (!queue!!.isEmpty()) {
                val message = queue[0]

                val finalMessage = message

                // Passes the message's remaining bytes to the callback, which writes as much as
                // the socket accepts.
                message.serializationStream.onInternalByteBufferForReading({ theByteBuffer ->
                    val result: Int
                    try {
                        result = socket.write(theByteBuffer)
                        TraceLog.trace(
                            n_2.a(19771)
                                .plus(result)
                                .plus(n_2.a(19772))
                                .plus(id)
                        )

                    } catch (ex: IOException) {
                        // This escapes as a RuntimeException, which run() catches for this channel.
                        throw RuntimeException(ex)
                    }

                    TraceLog.trace(
                        n_2.a(19771)
                            .plus(result)
                            .plus(n_2.a(19773))
                            .plus(id)
                    )

                }, finalMessage.serializationStream.remaining())

                // A partial write means the socket took only part of the message; the rest stays
                // at the head of the queue and OP_WRITE stays set, so a later writable pass
                // continues it, e.g. a 12000-byte message may go out over several passes against a
                // 5120-byte send buffer.
                if (message.serializationStream.remaining() > 0) {
                    break
                }

                queue.removeAt(0)

                TraceLog.trace(n_2.a(54146))
                completed.add(message)
            }

            // nothing left to send, go back to reading
            if (queue.isEmpty()) {
                TraceLog.trace(n_2.a(54147), id!!)
                key.interestOps(SelectionKey.OP_READ)
            }
        }

        for (complete in completed) {
            complete.completedListener.completed(complete)
        }
    }

    /**
     * Creates and registers a new channel.
     *
     * @param hostname  The host name of the endpoint.
     * @param port      The port number of the endpoint.
     * @param channelId Id of channel.
     * @return An instance of {@link SocketChannel} - the registered channel.
     */
    @Throws(IOException::class)
    fun registerChannel(
        hostname: String,
        port: Int,
        channelId: String
    ): SocketChannel {

        // Opens the channel but neither connects it nor registers it with the selector;
        // connectAsync does both, and reads and writes need that registration before they can
        // complete.
        val socketChannel = SocketChannel.open()
        socketChannel.configureBlocking(false)

        val socket = socketChannel.socket()

        // 1048576 bytes (1 MiB) for receiving, 5120 bytes for sending, and Nagle's algorithm off
        // so small writes are sent at once.
        socket.setReceiveBufferSize(1048576)
        socket.setSendBufferSize(5120)
        socket.setTcpNoDelay(true)

        Timber.i(n_2.a(54156), channelId)

        // The id is used only in this class's log, trace and error messages.
        this.channelIds[socketChannel] = channelId

        return socketChannel
    }

    /**
     * Asynchronously connects to the endpoint.
     *
     * @param args     The event args.
     * @param hostname The host name of the endpoint.
     * @param port     The port number of the endpoint.
     */
    fun connectAsync(args: SocketAsyncArgs, hostname: String, port: Int) {
        Timber.d(n_2.a(54150), channelIds[args.socketChannel])

        // Connecting runs on a pool thread; an IOException is rethrown there wrapped, not to the
        // caller of connectAsync.
        threadPool.execute {
            try {
                connectAsyncImpl(args, hostname, port)
            } catch (ex: IOException) {
                throw VccSystemException(
                    n_2.a(5055),
                    ex
                )
            }
        }
    }

    /**
     * Asynchronously sends data through Channel.
     *
     * @param args The event args.
     */
    fun sendAsync(args: SocketAsyncArgs) {
        val id = this.channelIds[args.socketChannel]

        TraceLog.trace(
            n_2.a(54172)
                .plus(id)
                .plus(n_2.a(54173))
                .plus(args.serializationStream.remaining())
        )

        // The queue is created on the first send to a channel and is shared with write under the
        // same lock.
        synchronized(dataToSend) {
            if (!dataToSend.containsKey(args.socketChannel)) {
                dataToSend[args.socketChannel] = LinkedList()
            }

            val queue = dataToSend[args.socketChannel]
            queue?.add(args)
        }

        // Type 2 sets the interest set to OP_WRITE alone; write restores OP_READ once the queue
        // drains.
        requestChange(
            ChangeRequest(
                args.socketChannel, 2, SelectionKey.OP_WRITE
            )
        )

        selector.wakeup()
    }

    /**
     * Asynchronously receives data from the communication channel.
     *
     * @param args The event args.
     */
    fun receiveAsync(args: SocketAsyncArgs) {
        // At most one pending read per channel; queueing a second before the first completes
        // throws. No interest change is requested, since the channel watches OP_READ after
        // connecting and after writes drain.
        synchronized(pendingReads) {
            if (this.pendingReads.containsKey(args.socketChannel)) {
                throw VccSystemException(n_2.a(54152))
            }

            this.pendingReads[args.socketChannel] = args
        }

        selector.wakeup()
    }

    /**
     * Completes asynchronous connect to the endpoint.
     *
     * @param args     The event args.
     * @param hostname The host name of the endpoint.
     * @param port     The port number of the endpoint.
     */
    @Throws(IOException::class)
    private fun connectAsyncImpl(args: SocketAsyncArgs, hostname: String, port: Int) {
        val id = this.channelIds[args.socketChannel]
        var immediate = false
        // Held across connect, storing the handle and queueing the registration, so
        // completeConnection cannot look for the handle before it is stored.
        val criticalSection = CriticalSection(completionHandlesSyncObject)
        try {
            criticalSection.lock()

            // True when the connection is made at once; false means it is pending and is finished
            // in completeConnection.
            immediate = args.socketChannel.connect(InetSocketAddress(hostname, port))

            Timber.i(n_2.a(54137), id)

            if (!immediate) {
                Timber.d(n_2.a(54138), id)
                completionHandles[args.socketChannel] = args
            }

            // OP_CONNECT is registered only for a pending connect; an immediate one watches reads.
            requestChange(
                ChangeRequest(
                    args.socketChannel, 1,
                    if (immediate) SelectionKey.OP_READ else SelectionKey.OP_CONNECT
                )
            )
        } catch (ex: Exception) {
            // Any failure is only logged; if connect threw, immediate stays false and the listener
            // is not called.
            Timber.e(ex, n_2.a(54140))
        } finally {
            criticalSection.unlock()
        }

        // An immediate connect completes here, on the pool thread, instead of through
        // completeConnection.
        if (immediate) {
            Timber.i(n_2.a(54141), id)
            args.completedListener.completed(args)
        }

        // Wakes select so the queued registration is applied.
        selector.wakeup()
    }

    /**
     * Stops listening and shuts the thread pool down.
     */
    fun shutDown() {
        Timber.d(n_2.a(54175))

        // The flag is set before wakeup so the loop sees it when select returns and goes on to its
        // cleanup.
        isFinishing = true
        selector.wakeup()

        // Stops new pool tasks and waits up to 3000 ms for running ones; a timeout is only logged.
        threadPool.shutdown()

        try {
            if (!threadPool.awaitTermination(
                    3000L,
                    TimeUnit.MILLISECONDS
                )
            ) {
                Timber.w(n_2.a(54176))
            }
        } catch (e: InterruptedException) {
            Timber.w(n_2.a(54177), e)
        }

        Timber.d(n_2.a(54178))

    }
}
