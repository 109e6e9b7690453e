// Stand-in for the stream library's com.ezteam.streamconnection.common.AppSettings: the app-wide
// stream settings. The mirror service reads none of them, so the interface has no members.
package com.ezteam.streamconnection.common

interface AppSettings
