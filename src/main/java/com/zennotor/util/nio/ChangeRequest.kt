package com.zennotor.util.nio

import java.nio.channels.SocketChannel

/**
 * A registration or interest change queued for the selector thread.
 *
 * @param type 1 registers the channel with the selector, 2 changes the interest ops of its key
 * @param interestOps SelectionKey operation bits
 */
class ChangeRequest(
    val socketChannel: SocketChannel,
    val type: Int,
    val interestOps: Int
)
