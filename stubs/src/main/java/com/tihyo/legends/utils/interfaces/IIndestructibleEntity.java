// Stand-in for Legends com.tihyo.legends.utils.interfaces.IIndestructibleEntity: marks entities abilities must not destroy or reflect.
package com.tihyo.legends.utils.interfaces;

public interface IIndestructibleEntity {
}
