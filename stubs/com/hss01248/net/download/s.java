// Stand-in for the network library com.hss01248.net, not the real library: the same callback base
// as j.s under the name the activities and adapters import.
package com.hss01248.net.download;

public abstract class s<T> extends com.hss01248.net.j.s<T> {
}
