// Stand-in for the MXS library's plug-in exception.
package kr.co.zalsatix.mxs.plugins;

public class MxsPluginException extends Exception
{
}
